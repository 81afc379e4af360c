package app.room.calranex;

/**
 * Told when the back icon of the landscape room page is clicked.
 */
public interface CalraNexListener {
    void onBackClick();
}
