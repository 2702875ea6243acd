package app.scope

import descriptors.Descriptor
import descriptors.FunctionDescriptor
import storage.StorageManager

/**
 * The member scope of a class whose members a subclass computes.
 */
abstract class ClassMemberScope(
    protected val storageManager: StorageManager,
    protected val containingClass: Descriptor,
) {
    protected abstract fun computeMembers(): List<FunctionDescriptor>
}
