package H1;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/** Default view-model factories of activities and fragments. */
public final class a_2 {
    private a_2() {
    }

    /** Implemented by activity and fragment components. */
    public interface a_3 {
        c_2 a();
    }

    /**
     * A view model whose class name is in keys is built through a new view-model component's
     * map; any other class goes to the default factory.
     */
    public static final class c_2 {
        private final Application application;
        private final Set<String> keys;
        private final G1.d_2 builder;

        c_2(Application application, Set<String> keys, G1.d_2 builder) {
            this.application = application;
            this.keys = keys;
            this.builder = builder;
        }

        public ViewModelProvider.Factory a(LifecycleOwner owner) {
            ViewModelProvider.Factory delegate = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
            return new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    if (!keys.contains(modelClass.getName())) {
                        return delegate.create(modelClass);
                    }
                    return (T) builder.b(owner).a().a().get(modelClass.getName()).get();
                }
            };
        }
    }
}
