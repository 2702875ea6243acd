package callback;

/**
 * A Kotlin {@code () -> Unit} callback of a binding (the data-binding compiler generates one per
 * app): invoking it calls the binding with the source id it was created with.
 */
public final class Function0Callback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;

    public Function0Callback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
