/*
 * Subclass whose initComponents registers nothing, so every lookup returns null.
 */
package live.sytato.ui;

import live.uicomponent.UIComponentBase;

public class SytaToComponent  extends UIComponentBase {


    @Override
    public void initComponents() {

    }

}
