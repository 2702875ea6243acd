package app.scope;

import java.util.Collection;

import descriptors.Classifier;
import descriptors.Descriptor;
import kotlin.jvm.functions.Function1;
import lookup.LookupLocation;
import names.Name;

public interface MemberScopeProvider {
    Collection<Descriptor> getContributedDescriptors(DescriptorFilter filter, Function1<? super Name, Boolean> nameFilter);

    final class DefaultImpls {
        /**
         * Static bridge for calls that leave out arguments: mask = 1 defaults only filter, mask = 2
         * only nameFilter, and mask = 3 both.
         */
        public static Collection getContributedDescriptors(MemberScopeProvider scope, DescriptorFilter filter, Function1 nameFilter, int mask, Object handler) {
            // A non-null handler marks a super call with defaults, which this bridge rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // Each set bit of the mask makes the matching argument take its default.
            if ((mask & 1) != 0) {
                filter = DescriptorFilter.DEFAULT;
            }
            if ((mask & 2) != 0) {
                nameFilter = NameFilters.Defaults.acceptAll();
            }
            return scope.getContributedDescriptors(filter, nameFilter);
        }
    }

    Classifier getContributedClassifier(Name name, LookupLocation location);

}
