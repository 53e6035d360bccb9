package definitions;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The registration step of Koin's single { }, which the module definitions call out of line:
 * wraps the definition in a SingleInstanceFactory and saves it in the module under its index key.
 */
public final class FieldSizeAppender {
    private FieldSizeAppender() {
    }

    /**
     * Koin 3.3 checks overrides when the modules are loaded (loadModules' allowOverride), so the
     * flag is not used here.
     */
    public static <T> SingleInstanceFactory<T> saveSingle(BeanDefinition<T> definition, Module module, String mapping, boolean allowOverride) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.saveMapping(mapping, factory);
        return factory;
    }
}
