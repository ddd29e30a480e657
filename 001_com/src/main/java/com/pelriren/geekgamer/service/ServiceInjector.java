/*
 * Declares the one call through which a component fills a FloatViewManagerService's fields.
 */
package com.pelriren.geekgamer.service;

public interface ServiceInjector {
    void injectService(FloatViewManagerService service);
}
