/*
 * Supplies class members for function-kind classes: computeMembers reads the containing class's
 * functionKind and builds one FunctionClassDescriptor, with the flag true only for
 * SuspendFunction. Every other kind yields an empty list.
 */
package app.functions

import descriptors.FunctionDescriptor
import app.scope.ClassMemberScope
import storage.StorageManager

class FunctionClassScope(storageManager: StorageManager, containingClass: ClassDescriptor) :
    ClassMemberScope(storageManager, containingClass) {
    override fun computeMembers(): List<FunctionDescriptor> {
        // The cast takes containingClass, inherited from ClassMemberScope, as a ClassDescriptor so
        // its functionKind can be read.
        val functionKind = (containingClass as ClassDescriptor).functionKind
        val functionClassDescriptor: FunctionClassDescriptor = when (functionKind) {
            FunctionKind.Function -> FunctionClassDescriptor.create(containingClass, false)
            FunctionKind.SuspendFunction -> FunctionClassDescriptor.create(containingClass, true)
            else -> return emptyList()
        }
        return listOf(functionClassDescriptor)
    }
}
