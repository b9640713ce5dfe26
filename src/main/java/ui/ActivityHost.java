package ui;

/**
 * An activity whose screens can ask it to return to its main screen.
 */
public interface ActivityHost {
    void showMainScreen();
}
