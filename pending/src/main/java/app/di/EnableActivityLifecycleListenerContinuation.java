package app.di;

import app.observers.ActivityLifecycleListener;

@O9.e_2(c = "com.decibel.core.DecibelSdkCore$Impl", f = "DecibelSdkCore.kt", l = 211, m = "enableActivityLifecycleListener")
public final class EnableActivityLifecycleListenerContinuation extends O9.c_2 {
    public DecibelSdkCore.Impl L$0;
    public ActivityLifecycleListener L$1;
    public Object result;
    public int label;
    public final DecibelSdkCore.Impl this$0;

    public EnableActivityLifecycleListenerContinuation(DecibelSdkCore.Impl var1, O9.c_2 $completion) {
        super($completion);
        this.this$0 = var1;
    }

    @Override
    public final Object o(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so enableActivityLifecycleListener
        // continues from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enableActivityLifecycleListener(null, this);
    }
}
