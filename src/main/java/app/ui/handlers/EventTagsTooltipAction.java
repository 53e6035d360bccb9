/*
 * Shows a one-off tooltip above the first tag in the event detail's tag list when a SingleEvent
 * carrying true arrives. The event is marked handled before its content is used, so a redelivered
 * event is skipped. For each anchor id, the tooltip TextView is built once, added to the
 * coordinator layout, offset by translation so it sits centred above the anchor, and cached in the
 * fragment's TooltipManager. Later calls for the same anchor reuse the cached view and only replay
 * the fade-and-scale-in animation.
 */
package app.ui.handlers;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.EventDetailBindingBase;
import app.event.SingleEvent;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tooltip.TooltipArrowDrawer;
import tooltip.TooltipDismissListener;
import tooltip.TooltipManager;
import tooltip.TooltipPositionListener;
import tooltip.TooltipPositioner;
import util.Extensions;

public final class EventTagsTooltipAction extends Lambda implements Function1 {
    public final EventFragment fragment;
    public final EventDetailBindingBase binding;

    public EventTagsTooltipAction(EventFragment eventFragment, EventDetailBindingBase eventDetailBindingBase) {
        super(1);
        this.fragment = eventFragment;
        this.binding = eventDetailBindingBase;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleEvent singleEvent = (SingleEvent) obj;
        // An event that was already consumed does nothing and returns Unit.
        boolean handled = singleEvent.handled;
        Unit unit = Unit.INSTANCE;
        View view = null;
        if (!handled) {
            Object content = singleEvent.content;
            if (!handled) {
                // Consumed here so later observers or redeliveries of the same event see it as
                // handled.
                singleEvent.handled = true;
            } else {
                content = null;
            }
            // The content must be non-null and Boolean; a null payload throws here.
            Intrinsics.checkNotNull(content);
            if (((Boolean) content).booleanValue()) {
                Context context = this.fragment.requireContext();
                // The anchor is the first attached child of the tags list, which is null when the
                // list has no children yet.
                View childAt = binding.tagsRecycler.getChildAt(0);
                CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
                String tooltipText = this.fragment.getString(R.string.tooltip_eventfragment_follow_tags);
                context.getResources().getColor(R.color.colorBackground);
                int color = this.fragment.getResources().getColor(R.color.secondary_light, null);
                TooltipManager tooltipManager = this.fragment.tooltipManager;
                tooltipManager.getClass();
                if (childAt == null) {
                    Log.e("h", "Unable to create a tip, anchor view is null");
                } else if (coordinatorLayout != null) {
                    // The cache is keyed by the anchor's view id, so a repeat request for the same
                    // anchor reuses the existing view instead of adding another.
                    if (tooltipManager.tipViews.containsKey(childAt.getId())) {
                        view = (View) tooltipManager.tipViews.get(Integer.valueOf(childAt.getId()));
                    } else {
                        // A new tooltip gets its text, style and an arrow background tinted with
                        // the secondary light colour. It is added to the coordinator layout before
                        // it is positioned.
                        view = new TextView(context);
                        TextView textView = (TextView) view;
                        textView.setText(tooltipText);
                        view.setVisibility(4);
                        textView.setGravity(8388611);
                        textView.setTextAppearance(R.style.TooltipDefaultStyle);
                        Extensions.isRtl();
                        TooltipArrowDrawer.setBackground(textView, R.drawable.tooltip_arrow_down, color);
                        coordinatorLayout.addView(view);
                        new Point();
                        int[] anchorLocation = new int[2];
                        // The anchor's top-left corner in screen coordinates.
                        childAt.getLocationOnScreen(anchorLocation);
                        int anchorX = anchorLocation[0];
                        childAt.getWidth();
                        int anchorY = anchorLocation[1];
                        childAt.getHeight();
                        TooltipPositionListener tooltipPositionListener = new TooltipPositionListener(coordinatorLayout);
                        // Measured before any layout pass so its width and height are known for
                        // centring and placement.
                        view.measure(-2, -2);
                        Point point = new Point();
                        // Centres the tip horizontally over the anchor: an anchor at x 100 that is
                        // 200 wide, with a 120-wide tip, gives 100 + (200 - 120) / 2 = 140.
                        point.x = ((childAt.getWidth() - view.getMeasuredWidth()) / 2) + anchorX;
                        TooltipPositioner.adjustPosition(textView, coordinatorLayout, point, tooltipPositionListener);
                        // Puts the tip's bottom edge at the anchor's top edge so it sits directly
                        // above.
                        point.y = anchorY - view.getMeasuredHeight();
                        int x = point.x;
                        Extensions.isRtl();
                        point.x = 0 + x;
                        point.y += 0;
                        // Removes the layout's padding so the target point is measured from the
                        // layout's content area.
                        point.x -= coordinatorLayout.getPaddingLeft();
                        point.y -= coordinatorLayout.getPaddingTop();
                        int[] tipLocation = new int[2];
                        view.getLocationOnScreen(tipLocation);
                        int tipX = tipLocation[0];
                        view.getWidth();
                        int tipY = tipLocation[1];
                        view.getHeight();
                        // The view is not repositioned by layout; its translation is the gap
                        // between the target point and where it currently is on screen, e.g. a
                        // target x of 140 with a current x of 16 gives 124.
                        int dx = point.x - tipX;
                        int dy = point.y - tipY;
                        // The horizontal offset is mirrored when the layout direction is
                        // right-to-left.
                        view.setTranslationX(Extensions.isRtl() ? -dx : dx);
                        view.setTranslationY(dy);
                        // Clicking the tip passes it to the manager's dismiss listener.
                        view.setOnClickListener(new TooltipDismissListener(tooltipManager));
                        int id = childAt.getId();
                        // The anchor id is stored both as the view's tag and as the cache key,
                        // which links the tip back to its anchor.
                        view.setTag(Integer.valueOf(id));
                        tooltipManager.tipViews.put(id, view);
                    }
                } else {
                    Log.e("h", "Unable to create a tip, root layout is null");
                }
                // Runs for both new and cached tips; view stays null only when the anchor or the
                // root layout was missing.
                if (view != null) {
                    tooltipManager.style.getClass();
                    long duration = tooltipManager.duration;
                    // Starts fully transparent at zero scale and grows to full size over the
                    // manager's duration, overshooting slightly so the tip pops in.
                    view.setAlpha(0.0f);
                    view.setVisibility(0);
                    ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)});
                    ofPropertyValuesHolder.setDuration(duration);
                    ofPropertyValuesHolder.setInterpolator(new OvershootInterpolator());
                    ofPropertyValuesHolder.start();
                }
                this.fragment.getClass();
            }
        }
        return unit;
    }
}
