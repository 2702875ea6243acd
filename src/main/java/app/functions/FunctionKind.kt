/*
 * Four kinds of function class, plain and suspending, each also in a K form.
 */
package app.functions

enum class FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction,
}
