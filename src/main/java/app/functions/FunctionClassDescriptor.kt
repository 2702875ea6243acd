package app.functions

import descriptors.FunctionDescriptor

/**
 * The member function of a function class; suspending for SuspendFunction.
 */
class FunctionClassDescriptor private constructor(
    val containingClass: ClassDescriptor,
    val isSuspend: Boolean,
) : FunctionDescriptor {
    companion object {
        fun create(containingClass: ClassDescriptor, isSuspend: Boolean): FunctionClassDescriptor =
            FunctionClassDescriptor(containingClass, isSuspend)
    }
}
