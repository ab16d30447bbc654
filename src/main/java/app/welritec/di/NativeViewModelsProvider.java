/*
 * Resolves view models for fragments from a map of class to provider, stores them in each
 * fragment's ViewModelStore and logs each result through the reporter built from the logger
 * factory.
 */
package app.welritec.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

import log.LoggerFactory;

import logging.ErrorReporter;

import pd.l_2;

import app.dispatch.ActionFunction;

import viewmodel.ProviderViewModelFactory;

public abstract class NativeViewModelsProvider {
    public final Map viewModelProviders;
    public final ErrorReporter logger;

    public NativeViewModelsProvider(Map map, LoggerFactory loggerFactory) {
        this.viewModelProviders = map;
        this.logger = loggerFactory.getLogger("WelritecNativeViewModelsProvider");
    }

    public final ViewModel getViewModel(Fragment fragment, Class cls) {
        l_2.d0("fragment", fragment);
        // The raw map is keyed by view-model class; a class without an entry fails at once with an
        // IllegalStateException naming its simple name.
        Provider provider = (Provider) this.viewModelProviders.get(cls);
        if (provider == null) {
            throw new IllegalStateException("There is no ViewModel provider for ".concat(cls.getSimpleName()).toString());
        }
        ProviderViewModelFactory factory = new ProviderViewModelFactory(provider);
        // ViewModelProvider returns the instance already held in the fragment's store for that
        // class, so the provider runs only on the first request.
        ViewModel viewModel = new ViewModelProvider(fragment.getViewModelStore(), factory).get(cls);
        // Logs the view model that was obtained
        ActionFunction message = new ActionFunction(18, viewModel);
        m2.b_2.y(this.logger, message);
        return viewModel;
    }
}
