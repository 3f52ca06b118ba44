package app.review;

import app.analytics.AnalyticsItem;

import Z2.U_2;

/**
 * Holds two values; as a completion listener it removes a finished task from the manager's active tasks.
 */
public class ReviewFlowTask implements d7.c_2 {

  /**
   * Both fields are Object because each constructor stores different types. Each method casts them
   * back and needs the matching constructor.
   */
  public final Object holder;
  public final Object result;

  public ReviewFlowTask(ReviewManager holder, d7.h_2 result) {
    this.holder = holder;
    this.result = result;
  }

  @Override
  public void onComplete(d7.g_2 task) {
    ReviewManager manager = (ReviewManager) holder;
    d7.h_2 callback = (d7.h_2) result;
    // The removal is guarded by the manager's lock, so failPendingTasks will not later fail this
    // callback.
    synchronized (manager.lock) {
      manager.activeTasks.remove(callback);
    }
  }

  public Object toResult(n3.b_2 info) {
    return (U_2) result;
  }

  /**
   * Holder must come from the no-argument or U_2 constructor, or the cast fails.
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
