/*
 * Enum of three device classes, each carrying a lowercase string that toString returns instead of
 * the constant name.
 */
package app.ads;

public enum DeviceClass {
    CTV("ctv"),
    MOBILE("mobile"),
    OTHER("other");

    public final String value;

    DeviceClass(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
