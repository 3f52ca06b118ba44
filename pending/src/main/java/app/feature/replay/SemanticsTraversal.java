/*
 * Groups static helpers for Compose UI trees with a supplier method. collectFocusableNodes walks a
 * semantics tree depth-first using an explicit stack. It adds to result each node that passes the
 * coordinator and exclusion checks, has non-empty bounds, and has both a scroll action and a
 * positive range. It then descends into each such node at depth + 1. withScale wraps a modifier
 * only for a factor other than 1, and hasInputType tests an EditText.
 */
package app.feature.replay;

import H0.b0_2;

import H9.B_2;

import K.Q0_2;

import N0.n_2$a;

import O0.z_2;

import Y6.a0_2;

import android.widget.EditText;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;

import java.util.LinkedHashMap;
import java.util.List;

public final class SemanticsTraversal implements a0_2 {
    public static int pendingCount;

    /**
     * A factor of exactly 1.0 returns the modifier itself, so no wrapper is added.
     */
    public static final i0.h_2 withScale(i0.h_2 modifier, float f) {
        return f != 1.0F ? androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, f, 0.0F, 0.0F, null, true, 126971) : modifier;
    }

    public static boolean hasInputType(EditText editText) {
        // Any non-zero input type passes; only InputType.TYPE_NULL, which is 0, fails.
        return editText.getInputType() != 0;
    }

    // Scrollable nodes are reported and searched on their own; other visible nodes expand their children.
    public static final void collectFocusableNodes(O0.q_2 root, int depth, n_2$a result) {
        // Nodes waiting to be visited start with room for 16. Each outer pass pushes a child list,
        // and the inner loop pops from the top index c - 1, so the last child pushed is visited
        // first.
        Y.b_2 stack = new Y.b_2<>(new O0.q_2[16]);
        List<O0.q_2> children = root.g(false, false, false);
        // The labeled loop lets a node that does not scroll push its own children and restart,
        // without recursion. The method returns once the stack is empty.
        outer: while (true) {
            stack.e(stack.c, children);
            while (stack.o()) {
                O0.q_2 node = (O0.q_2) stack.q(stack.c - 1);
                b0_2 coordinator = node.c();
                // A node with a null coordinator passes this test, then reaches the error path
                // below unless one of the excluded keys is present.
                if (coordinator != null ? !coordinator.C1() : true) {
                    z_2<B_2> excludedKey = O0.t_2.m;
                    O0.l_2 semantics = node.d;
                    LinkedHashMap properties = semantics.a;
                    // A node holding either key is skipped together with its whole subtree.
                    if (!properties.containsKey(excludedKey) && !properties.containsKey(O0.t_2.i_4)) {
                        b0_2 nodeCoordinator = node.c();
                        Object scrollRange = null;
                        if (nodeCoordinator == null) {
                            E0.a_2.e("Expected semantics node to have a coordinator.");
                            throw null;
                        }
                        c1.i_2 bounds = Q0_2.f(F0.u_2.e(nodeCoordinator));
                        // Only bounds with a < c and b < d go on; a node with empty bounds is
                        // dropped along with its subtree.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            z_2 actionKey = O0.k_2.e;
                            Object action = semantics.a.get(actionKey);
                            if (action == null) {
                                action = null;
                            }
                            V9.p_2 scrollAction = (V9.p_2) action;
                            Object range = properties.get(O0.t_2.p);
                            if (range != null) {
                                scrollRange = range;
                            }
                            O0.j_2 axisRange = (O0.j_2) scrollRange;
                            // Both the action and the range are needed, and the range's b value
                            // must evaluate above zero. For example, a range that yields 0 is
                            // treated like a node that does not scroll, and its children are
                            // searched instead.
                            if (scrollAction != null && axisRange != null && ((Number) ((V9.a_2) axisRange.b).e()).floatValue() > 0.0F) {
                                int childDepth = depth + 1;
                                result.p(new N0.o_2(node, childDepth, bounds, nodeCoordinator));
                                // The recursive call uses its own stack, so a reported node's
                                // subtree is walked first at depth + 1, and the loop then goes on
                                // with the remaining nodes.
                                collectFocusableNodes(node, childDepth, result);
                                continue;
                            }
                            // The next outer pass pushes this node's children on top of the nodes
                            // still waiting.
                            children = node.g(false, false, false);
                            continue outer;
                        }
                    }
                }
            }
            return;
        }
    }

    @Override
    public Object zza() {
        return ((v4_2) w4_2.b.get()).a0();
    }
}
