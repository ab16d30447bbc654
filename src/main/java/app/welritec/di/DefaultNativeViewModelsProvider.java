/*
 * Final concrete NativeViewModelsProvider that hands its map and logger factory straight to the
 * base constructor.
 */
package app.welritec.di;

import java.util.Map;

import log.LoggerFactory;

public final class DefaultNativeViewModelsProvider extends NativeViewModelsProvider {
    public DefaultNativeViewModelsProvider(Map map, LoggerFactory loggerFactory) {
        super(map, loggerFactory);
    }
}
