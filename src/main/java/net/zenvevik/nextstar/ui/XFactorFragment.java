/*
 * Base fragment that wraps each screen's own layout in a shared frame, feeds it arguments unpacked
 * from a NavSpec, and shifts its scrolling content down by an offset the host delegate reports.
 * The delegate is looked up in onCreate; from onViewCreated until onDestroyView the fragment
 * listens to the host's player controller and re-applies the offset on each state change.
 * contentOffset and hasOffset record what padding was last added so it can be taken back off
 * exactly.
 */
package net.zenvevik.nextstar.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.app.BaseFragment;
import net.zenvevik.app.binding.ComponentViewModel;
import net.zenvevik.app.components.FragmentDelegate;
import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentFrameBinding;
import net.zenvevik.nextstar.ui.player.PlayerController;

public class XFactorFragment<VM extends ComponentViewModel> extends BaseFragment<VM>
        implements PlayerController.PlayerStateChangedListener {

    public static final String ARG_NAV_SPEC = "ARG_NAV_SPEC";

    /**
     * Contract the host must meet: it supplies the player controller and the current content
     * offset in pixels, which adjustContentOffset reads.
     */
    public interface Delegate extends FragmentDelegate {
        PlayerController getPlayerController();
        int getFragmentContentOffset();
    }

    private Delegate delegate;
    /**
     * Whether a non-zero offset is currently applied as padding; contentOffset holds that amount,
     * and together they tell adjustContentOffset what to undo.
     */
    private boolean hasOffset = false;
    private int contentOffset = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup frame = (ViewGroup) inflater.inflate(R.layout.fragment_frame, container, false);
        FragmentFrameBinding binding = DataBindingUtil.bind(frame);
        // Only a DataViewModel is given to the frame's binding; other view models leave it null.
        binding.setViewModel(viewModel instanceof DataViewModel ? (DataViewModel)viewModel : null);
        // Tapping the cached-response notice asks the data view model to load its data again.
        binding.notifCachedResponse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DataViewModel) viewModel).loadData();
            }
        });
        // The screen's own view goes in at index 0, so it is drawn beneath the frame's existing
        // children.
        frame.addView(super.onCreateView(inflater, frame, savedInstanceState), 0);

        return frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done here so the delegate is set before onViewCreated and onDestroyView use it.
        delegate = findDelegate(Delegate.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new view starts with its layout padding, so the record of an earlier view's offset is
        // cleared before it could be subtracted again.
        contentOffset = 0;
        hasOffset = false;
        super.onViewCreated(view, savedInstanceState);
        // Applies the host's current offset once, then keeps it current through player state
        // changes until onDestroyView removes the listener.
        adjustContentOffset();
        delegate.getPlayerController().addStateChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        delegate.getPlayerController().removeStateChangedListener(this);
    }

    @Override
    protected void forwardArguments(Bundle args) {
        // The arguments must hold a NavSpec under ARG_NAV_SPEC; only its params reach the base
        // class, so subclasses see plain parameters.
        super.forwardArguments(((NavSpec) args.getParcelable(ARG_NAV_SPEC)).getParams());
    }

    @Override
    public void onPlayerStateChanged() {
        adjustContentOffset();
    }

    protected PlayerController getPlayerController() {
        return delegate.getPlayerController();
    }

    /**
     * Both setTitle overloads need the host to be an AppCompatActivity with a support action bar.
     */
    protected void setTitle(@NonNull String title) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    protected void setTitle(@StringRes int titleResId) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(titleResId);
    }

    /**
     * Adds the host's offset as extra top padding to the views with ids recycler and scrollview,
     * when present. It returns early if the offset is unchanged. For example, going from 0 to 120
     * adds 120 to the top padding, going from 120 to 0 takes those 120 back off, and going from
     * 120 to 40 takes the 120 off and adds 40.
     */
    public void adjustContentOffset() {
        final ViewGroup frameView = (ViewGroup) getView();
        int newOffset = delegate.getFragmentContentOffset();
        if (newOffset == contentOffset) return;

        // hadOffset decides whether the old contentOffset is taken off and hasOffset whether the
        // new one is added, so an offset of 0 is never added or removed.
        boolean hadOffset = hasOffset;
        hasOffset = newOffset != 0;

        RecyclerView recycler = frameView.findViewById(R.id.recycler);
        if (recycler != null) {
            if (hadOffset) {
                revertRecyclerOffset(recycler, contentOffset);
            }
            if (hasOffset) {
                setupRecyclerOffset(recycler, newOffset);
            }
        }

        ScrollView scrollView = frameView.findViewById(R.id.scrollview);
        if (scrollView != null) {
            if (hadOffset) {
                revertScrollViewOffset(scrollView, contentOffset);
            }
            if (hasOffset) {
                setupScrollViewOffset(scrollView, newOffset);
            }
        }

        // Stored only after both views are updated, because the revert calls above still need the
        // previous amount.
        contentOffset = newOffset;
    }

    private void setupScrollViewOffset(ScrollView scrollView, int newOffset) {
        // With clipping off, children draw into the added top padding while scrolling instead of
        // being cut off at its edge.
        scrollView.setClipToPadding(false);
        scrollView.setClipChildren(false);
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                scrollView.getPaddingTop() + newOffset,
                scrollView.getPaddingRight(),
                scrollView.getPaddingBottom());
    }

    /**
     * The amount passed is the offset applied earlier, so subtracting it restores the padding from
     * before the setup.
     */
    private void revertScrollViewOffset(ScrollView scrollView, int newOffset) {
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                scrollView.getPaddingTop() - newOffset,
                scrollView.getPaddingRight(),
                scrollView.getPaddingBottom());
    }

    private void setupRecyclerOffset(final RecyclerView recycler, final int offset) {
        recycler.setClipToPadding(false);
        recycler.setClipChildren(false);
        recycler.setPadding(
                recycler.getPaddingLeft(),
                recycler.getPaddingTop() + offset,
                recycler.getPaddingRight(),
                recycler.getPaddingBottom());
    }

    private void revertRecyclerOffset(RecyclerView recycler, int offset) {
        recycler.setPadding(
                recycler.getPaddingLeft(),
                recycler.getPaddingTop() - offset,
                recycler.getPaddingRight(),
                recycler.getPaddingBottom());
    }

    private void checkAdapter(final RecyclerView recycler, final int offset) {
        if (recycler.getAdapter().getItemCount() > 0) {
            recycler.scrollBy(0, offset);
        } else {
            recycler.getAdapter().registerAdapterDataObserver(
                    new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    if (recycler.getAdapter().getItemCount() > 0) {
                        recycler.scrollBy(0, offset);
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                recycler.scrollBy(0, offset);
                            }
                        });
                        recycler.getAdapter().unregisterAdapterDataObserver(this);
                    }
                }
            });
        }
    }

    /**
     * Fades its child out as nested scrolling adds up, and accepts a nested scroll only once the
     * threshold is passed or while the child is visible.
     */
    public static class NotificationBehavior extends CoordinatorLayout.Behavior<View> {

        /**
         * Sum of absolute consumed vertical scroll in pixels; this class only ever increases it,
         * so the fade does not reverse.
         */
        private float totalScroll;
        private float requiredScrollAmount;

        public NotificationBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
            // 200dp converted to pixels for the current screen density.
            requiredScrollAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200,
                    context.getResources().getDisplayMetrics());
        }

        @Override
        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                           View directTargetChild, View target, int nestedScrollAxes) {
            return totalScroll > requiredScrollAmount || child.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                   int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
            totalScroll += Math.abs(dyConsumed);
            // Alpha falls linearly and is clamped at 0: if 200dp is 400px, 100px of scrolling
            // gives 1 - 100/400 = 0.75, and 400px or more gives 0.
            child.setAlpha(Math.max(1f - totalScroll / requiredScrollAmount, 0f));
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }
}
