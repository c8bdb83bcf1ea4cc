/*
 * Builds one Firebase component for a ComponentContainer, using an integer fixed at construction
 * to pick the builder, so a single class can act as the factory for many registrations. The
 * constructor only stores the index. Each create call passes the container unchanged to the one
 * static method that the index selects, and returns that method's result without checking it.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

// Shared component factory; the index selects which registrar builds the component.
public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * This value is set once and never changes. Values 0 through 9 match a case, and any other
     * value, including a negative one, falls to the default branch.
     */
    public final int registrarIndex;

    public ComponentRegistrarFactory(int registrarIndex) {
        this.registrarIndex = registrarIndex;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Cases 1 through 4 all use ExecutorsRegistrar but call four different static methods, so
        // swapping two of these indices changes which component is built. For example, index 3
        // calls ExecutorsRegistrar.f, while 10 and -1 both reach DefaultUserAgentPublisher.a.
        switch (registrarIndex) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return ExecutorsRegistrar.h(container);
            case 2:
                return ExecutorsRegistrar.a(container);
            case 3:
                return ExecutorsRegistrar.f(container);
            case 4:
                return ExecutorsRegistrar.e(container);
            case 5:
                return TransportRegistrar.a(container);
            case 6:
                return FirebaseDynamicLinkRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            case 8:
                return FirebaseMessagingRegistrar.a(container);
            case 9:
                return FirebasePerfRegistrar.a(container);
            default:
                return DefaultUserAgentPublisher.a(container);
        }
    }
}
