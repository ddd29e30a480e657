package app.callback;

/**
 * What ConfigWindow hands on when Save is pressed: the name typed, the key layout as JSON bytes
 * (KeyboardConfigSerializer) and whether the name came from a preset or the custom field.
 */
public interface ConfigCallback {
    void onSave(String name, byte[] config, boolean presetOrCustom);
}
