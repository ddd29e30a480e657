package app.overlay;

/**
 * Holds one DynamicAiWeaponManager in a public final field, set once by the constructor.
 */
public final class ServiceHolder implements event.ParserListener {
    public final DynamicAiWeaponManager service;

    public ServiceHolder(DynamicAiWeaponManager service) {
        this.service = service;
    }
}
