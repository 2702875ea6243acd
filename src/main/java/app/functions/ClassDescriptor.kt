package app.functions

import descriptors.Descriptor

/**
 * A function class (Function, SuspendFunction ...), by its kind.
 */
interface ClassDescriptor : Descriptor {
    val functionKind: FunctionKind
}
