package panel;

import app.keyboard.KeyboardBtn;

/**
 * One tab of the key settings window (app.overlay.KeyConfigPanel). The window's back button calls
 * onBack and then closes the window; closing calls onClose.
 */
public interface ConfigPanel {

    /**
     * Resets the tab's views before a key is loaded.
     */
    void init();

    /**
     * Shows the settings of key; pageIndex is the key's stored page for this tab.
     */
    void loadKey(KeyboardBtn key, int pageIndex);

    /**
     * Back button: writes the tab's settings into the loaded key.
     */
    void onBack();

    /**
     * The window was closed: the tab hands the key back, e.g. by showing the key overlay again.
     */
    void onClose();
}
