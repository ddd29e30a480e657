package menu;

import recordscreen.SharedRecordScreenData;

/**
 * The float menu's hand-over state: active while control is back with the game (the menu closed),
 * inactive while the menu is open. The accessory and sight choices are the saved record-screen ones.
 */
public class MenuStateController {
    public static final MenuStateController instance = new MenuStateController();
    private boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAccessoryChecked() {
        return SharedRecordScreenData.INSTANCE.isAccessoryChecked();
    }

    public boolean isSightChecked() {
        return SharedRecordScreenData.INSTANCE.isSightChecked();
    }
}
