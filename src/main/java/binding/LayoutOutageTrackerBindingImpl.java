// The binding of layout layout_outage_tracker (data binding's generated code, written by hand).
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.draratix.mobile.R;
import com.draratix.mobile.ui.common.control.AnimatedImageView;

/**
 * Holds direct references to every view of the outage tracker screen: four steps that each have a
 * title, icon, subtitle and line, plus status, cause, ETA, crew and text views. Nothing is bound
 * from a model, and the views are reached through the public final fields.
 */
public class LayoutOutageTrackerBindingImpl extends ViewDataBinding {
    /**
     * Static and filled once when the class loads, so every instance shares it. Keys are view id
     * resources and values are the fixed slot numbers 36 through 43; putting the same id twice
     * would keep only the later slot.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.loadingAnimation, 36);
        viewsWithIds.put(R.id.loadingText, 37);
        viewsWithIds.put(R.id.mapImage, 38);
        viewsWithIds.put(R.id.mapLayout, 39);
        viewsWithIds.put(R.id.legendHeader, 40);
        viewsWithIds.put(R.id.legendTitle, 41);
        viewsWithIds.put(R.id.legendDetail, 42);
        viewsWithIds.put(R.id.bottomText, 43);
    }

    /** Which bound values still have to be written to the views. */
    public long dirtyFlags;
    /**
     * A second long, because one long holds only 64 flag bits, so bits past the first 64 go here.
     */
    public long moreDirtyFlags;

    public final TextView bottomText;
    /**
     * These are step one's views; steps two to four repeat the same title, icon and subtitle
     * pattern, and each step's line is held separately further down.
     */
    public final TextView stepOneTitle;
    public final AppCompatImageView stepOneIcon;
    public final TextView stepOneSubtitle;
    public final TextView stepTwoTitle;
    public final AppCompatImageView stepTwoIcon;
    public final TextView stepTwoSubtitle;
    public final TextView stepThreeTitle;
    public final AppCompatImageView stepThreeIcon;
    public final TextView stepThreeSubtitle;
    public final View statusDivider;
    public final CardView trackerCard;
    public final ImageView alertIcon;
    public final AppCompatImageView causeIcon;
    public final TextView causeTitle;
    public final TextView causeSubtitle;
    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final TextView etaTitle;
    public final TextView etaSubtitle;
    public final TextView detailText;
    public final TextView messageText;
    public final TextView statusTitle;
    /**
     * Typed as AnimatedImageView rather than a plain ImageView, so its own methods can be called
     * without a cast.
     */
    public final AnimatedImageView statusAnimation;
    public final TextView statusSubtitle;
    public final TextView stepFourTitle;
    public final AppCompatImageView stepFourIcon;
    public final TextView stepFourSubtitle;
    public final TextView crewTitle;
    public final ConstraintLayout crewLayout;
    public final TextView crewSubtitle;
    public final TextView footerText;
    public final TextView infoText;
    /**
     * The four step lines are plain Views with no text or image of their own, so only generic View
     * properties such as visibility or background apply to them.
     */
    public final View stepOneLine;
    public final View stepTwoLine;
    public final View stepThreeLine;
    public final View stepFourLine;

    /**
     * Takes all 37 views by position and stores each one in the field of the same name. Many
     * parameters share a type, and most are TextView, so two swapped arguments still compile but
     * put each reference in the other's field; call sites must keep this exact order.
     */
    public LayoutOutageTrackerBindingImpl(DataBindingComponent bindingComponent, View root, TextView bottomText, TextView stepOneTitle, AppCompatImageView stepOneIcon, TextView stepOneSubtitle, TextView stepTwoTitle, AppCompatImageView stepTwoIcon, TextView stepTwoSubtitle, TextView stepThreeTitle, AppCompatImageView stepThreeIcon, TextView stepThreeSubtitle, View statusDivider, CardView trackerCard, ImageView alertIcon, AppCompatImageView causeIcon, TextView causeTitle, TextView causeSubtitle, ConstraintLayout rootLayout, Button actionButton, TextView etaTitle, TextView etaSubtitle, TextView detailText, TextView messageText, TextView statusTitle, AnimatedImageView statusAnimation, TextView statusSubtitle, TextView stepFourTitle, AppCompatImageView stepFourIcon, TextView stepFourSubtitle, TextView crewTitle, ConstraintLayout crewLayout, TextView crewSubtitle, TextView footerText, TextView infoText, View stepOneLine, View stepTwoLine, View stepThreeLine, View stepFourLine) {
        // Zero observed local fields means no observable model is tracked, so no model change
        // leads to a rebind through this class.
        super(bindingComponent, root, 0);
        this.bottomText = bottomText;
        this.stepOneTitle = stepOneTitle;
        this.stepOneIcon = stepOneIcon;
        this.stepOneSubtitle = stepOneSubtitle;
        this.stepTwoTitle = stepTwoTitle;
        this.stepTwoIcon = stepTwoIcon;
        this.stepTwoSubtitle = stepTwoSubtitle;
        this.stepThreeTitle = stepThreeTitle;
        this.stepThreeIcon = stepThreeIcon;
        this.stepThreeSubtitle = stepThreeSubtitle;
        this.statusDivider = statusDivider;
        this.trackerCard = trackerCard;
        this.alertIcon = alertIcon;
        this.causeIcon = causeIcon;
        this.causeTitle = causeTitle;
        this.causeSubtitle = causeSubtitle;
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.etaTitle = etaTitle;
        this.etaSubtitle = etaSubtitle;
        this.detailText = detailText;
        this.messageText = messageText;
        this.statusTitle = statusTitle;
        this.statusAnimation = statusAnimation;
        this.statusSubtitle = statusSubtitle;
        this.stepFourTitle = stepFourTitle;
        this.stepFourIcon = stepFourIcon;
        this.stepFourSubtitle = stepFourSubtitle;
        this.crewTitle = crewTitle;
        this.crewLayout = crewLayout;
        this.crewSubtitle = crewSubtitle;
        this.footerText = footerText;
        this.infoText = infoText;
        this.stepOneLine = stepOneLine;
        this.stepTwoLine = stepTwoLine;
        this.stepThreeLine = stepThreeLine;
        this.stepFourLine = stepFourLine;
    }

    /**
     * Empty, so a rebind writes nothing and the views keep whatever the layout or outside code
     * last gave them.
     */
    @Override
    protected void executeBindings() {
    }
}
