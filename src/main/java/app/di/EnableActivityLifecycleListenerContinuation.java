/*
 * Holds the suspended state of a call to enableActivityLifecycleListener on
 * DefaultAppDependencies: the saved values L$0 and L$1, the last result and the label. On
 * resumption, invokeSuspend stores the incoming result, marks label and calls
 * enableActivityLifecycleListener again with this object, so the call continues from its saved
 * state.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.observers.ActivityLifecycleListener;

@DebugMetadata(c = "com.decibel.core.DecibelSdkCore$Impl", f = "DecibelSdkCore.kt", l = 211, m = "enableActivityLifecycleListener")
public final class EnableActivityLifecycleListenerContinuation extends ContinuationImpl {
    public AppDependencies.DefaultAppDependencies L$0;
    public ActivityLifecycleListener L$1;
    public Object result;
    public int label;
    public final AppDependencies.DefaultAppDependencies this$0;

    public EnableActivityLifecycleListenerContinuation(AppDependencies.DefaultAppDependencies var1, Continuation $completion) {
        super($completion);
        this.this$0 = var1;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the top bit and leaves the lower bits unchanged; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableActivityLifecycleListener(null, this);
    }
}
