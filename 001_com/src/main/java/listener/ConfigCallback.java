package listener;

import app.keyboard.GameConfig;
import app.keyboard.KeyboardBtn;

/**
 * What ConfigJNIParser reports while it turns a key layout into device data.
 */
public interface ConfigCallback {
    void onConfigMissing();

    void onReset();

    void onKeyParsed(KeyboardBtn btn);

    void onConfigParsed(String configPath);

    void onBleDataReady(byte[] data, GameConfig device, String configPath, int crc);

    void onKeyLimitExceeded();

    void onResult(byte[] c0, byte[] c1, GameConfig device, String configPath, int crc);
}
