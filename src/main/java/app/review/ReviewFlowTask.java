/*
 * Pairs two untyped values whose meaning depends on the constructor used. Built with a
 * ReviewManager and a TaskCompletionSource, it acts as a completion listener that removes the
 * source from the manager's active set. Two of the other constructors hold a new b_2, which
 * assignAndConvert fills before it returns the stored result.
 */
package app.review;

import app.analytics.AnalyticsItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import Z2.U_2;

/**
 * Holds two values; as a completion listener it removes a finished task from the manager's active tasks.
 */
public class ReviewFlowTask implements OnCompleteListener {

  public final Object holder;
  public final Object result;

  public ReviewFlowTask(ReviewManager holder, TaskCompletionSource result) {
    this.holder = holder;
    this.result = result;
  }

  @Override
  public void onComplete(Task task) {
    ReviewManager manager = (ReviewManager) holder;
    TaskCompletionSource callback = (TaskCompletionSource) result;
    // The lock guards activeTasks against failPendingTasks, which walks and clears the same set.
    synchronized (manager.lock) {
      manager.activeTasks.remove(callback);
    }
  }

  /**
   * Ignores its argument and returns the stored result cast to U_2. A null result returns null,
   * and any other type throws ClassCastException.
   */
  public Object toResult(n3.b_2 info) {
    return (U_2) result;
  }

  /**
   * Needs holder to be a b_2, which only the no-argument and U_2 constructors provide; otherwise
   * the cast throws ClassCastException.
   */
  public Object assignAndConvert(float a, float b, Object c, Object d, float e, float f, float g) {
    n3.b_2 info = (n3.b_2) holder;
    info.a = a;
    info.b = b;
    info.c = c;
    info.d = d;
    info.e = e;
    info.f = f;
    info.g = g;
    return toResult(info);
  }

  public ReviewFlowTask(AnalyticsItem result, String holder) {
    this.holder = holder;
    this.result = result;
  }

  public ReviewFlowTask() {
    holder = new n3.b_2<>();
    result = null;
  }

  public ReviewFlowTask(U_2 result) {
    holder = new n3.b_2<>();
    this.result = result;
  }
}
