/*
 * Holds a single static table of integer attribute ids for shared lookup.
 */
package app.cast;

public abstract class AttributeIds {

    /**
     * Values are listed in ascending order; keep it if callers read entries by position.
     */
    public static final int[] themeAttrs = new int[] {
            2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774,
            2130968778, 2130968781, 2130968782, 2130968783, 2130968787, 2130968791, 2130968796,
            2130968799, 2130968800, 2130968801, 2130968803, 2130968804, 2130968805, 2130968806,
            2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968813
    };

}
