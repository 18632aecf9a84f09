/*
 * Shows a contestant profile screen bound to ParticipantProfileViewModel, and lets the user vote
 * by SMS or through a rating dialog, after which a share prompt appears. Data binding connects the
 * layout to the view model and to this fragment. Every view-model property change refreshes the
 * list adapter, and it may open a dialog when a deep-linked contestant can no longer be voted for.
 * SMS voting is tracked across the lifecycle: smsVote raises a flag, onStop turns it into "intent
 * started", and the next onResume marks the vote and shows the share dialog. A scroll listener
 * moves the cover image at a slower rate than the list.
 */
package net.zenvevik.nextstar.ui.participants;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.DialogRatingBinding;
import net.zenvevik.nextstar.databinding.FragmentParticipantProfileBinding;
import net.zenvevik.nextstar.models.RatingItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.ui.XFactorFragment;
import net.zenvevik.ui.views.ExTextView;

public class ParticipantProfileFragment extends XFactorFragment<ParticipantProfileViewModel>
        implements ParticipantProfileViewModel.Delegate {

    private FragmentParticipantProfileBinding binding;
    private ParticipantProfileAdapter adapter;
    /**
     * Set only in onStop, and only while smsSelectionScreenShown is true; the next onResume
     * consumes and clears it.
     */
    private boolean smsIntentStarted;
    /**
     * Raised by smsVote just before the SMS activity starts, and cleared on every resume, so a
     * return without the fragment ever stopping does not count as a vote.
     */
    private boolean smsSelectionScreenShown;

    /**
     * Bindable so the layout can use it through the fragment variable set in onBindView. The
     * dialog cannot be cancelled, so the user must press one of its three buttons; only the
     * neutral one calls login.
     */
    @Bindable
    public View.OnClickListener loginClickListener = v -> {
        new AlertDialog.Builder(requireContext())
                .setMessage("Pentru a te putea autentifica in aplicatia Next Star trebuie sa citesti" +
                        " si sa fii de acord cu prelucrarea datelor personale in conformitate cu " +
                        "Politica de Confidentialitate.")
                .setCancelable(false)
                .setPositiveButton("Vezi Politica de confidentialitate", (dialog, i) -> {
                    // requireContext throws if the fragment is detached when the button is
                    // pressed.
                    requireContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://tvchannel.example/politica-de-confidentialitate.html")));
                })
                .setNeutralButton("Sunt de acord", (dialog, i) ->
                        viewModel.login(getActivity())
                )
                .setNegativeButton("Nu sunt de acord", (dialog, i) ->
                        dialog.dismiss()
                )
                .create().show();
    };

    /**
     * Storage key; once stored as true, launchSmsVote skips the explanatory popup and goes
     * straight to the SMS app.
     */
    private static final String SMS_POPUP_SHOWN = "SMS_POPUP_SHOWN";

    @Override
    protected void onBindView(View view, Bundle savedInstanceState) {
        setTitle(R.string.title_contestant);
        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // Registers this fragment so the view model can call onVoted; onDestroy clears it again.
        viewModel.setDelegate(this);
        binding.setFragment(this);

        adapter = new ParticipantProfileAdapter(this, binding.recycler);
        binding.recycler.addOnScrollListener(new ScrollListener());

        AnalyticsHelper.trackScreenName(getActivity(), "Participant Details");
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_participant_profile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to the view model after the base class has handled it.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onViewModelPropertyChanged(int propertyId) {
        super.onViewModelPropertyChanged(propertyId);
        // The adapter refreshes on every property change, whatever the property id.
        adapter.refresh();

        // The dialog opens only on the change of the dataLoaded property itself, so later property
        // changes do not show it again. It also needs a deep link and a contestant who is out or
        // whose vote has expired.
        if (viewModel.isDataLoaded()
                && propertyId == BR.dataLoaded
                && viewModel.hasDeepLink()
                && (viewModel.isOut() || viewModel.isVoteExpired())) {
            new NoVoteDialog(getActivity()).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view model's reference to the destroyed fragment so no delegate call reaches
        // it.
        viewModel.setDelegate(null);
    }

    public void launchSmsVote() {
        // The default is false, so the first SMS vote shows the popup. Cancelling leaves the flag
        // unset, so the popup returns next time.
        if (!viewModel.getStorage().get(SMS_POPUP_SHOWN, false)) {
            new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.sms_popup))
                    .setCancelable(true)
                    .setPositiveButton("Am inteles", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is stored only on confirmation, before the SMS app is
                            // launched.
                            viewModel.getStorage().setBool(SMS_POPUP_SHOWN, true);
                            smsVote();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Anuleaza", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        } else {
            smsVote();
        }
    }

    private void smsVote() {
        // Must be set before startActivity so the onStop caused by the SMS app can see it.
        smsSelectionScreenShown = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("sms:1313"));
        // Prefills the message text with the participant's SMS name; the recipient comes from the
        // sms: URI.
        intent.putExtra("sms_body", viewModel.getParticipantSmsName());
        AnalyticsHelper.trackEvent(getActivity(), "Vote SMS");
        startActivity(intent);
    }

    public void showVoteDialog() {
        new RatingDialog(getActivity(), R.style.AppTheme_CustomDialog).show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Example: smsVote sets the shown flag, the SMS app covers the fragment and onStop sets
        // smsIntentStarted. When the user comes back, this branch marks the vote once and shows
        // the share dialog.
        if (smsIntentStarted) {
            smsIntentStarted = false;
            viewModel.markAsSmsVoted();
            new ShareDialog(getActivity()).show();
        }

        smsSelectionScreenShown = false;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Turns an SMS screen that really hid the fragment into a pending vote for the next
        // onResume.
        if (smsSelectionScreenShown) {
            smsIntentStarted = true;
            smsSelectionScreenShown = false;
        }
    }

    @Override
    public void onVoted() {
        // Called by the view model through the Delegate interface after a vote. It stores a flag
        // in shared storage before offering the share dialog.
        viewModel.getStorage().setBool("APP_SHOULD_SHOW", true);
        new ShareDialog(getActivity()).show();
    }

    /**
     * Implements Observable with empty callback methods so the dialog itself can be a binding
     * variable. Its bindable item listener and five fixed buttons each call voteWithFacebook with
     * a score, then dismiss.
     */
    public class RatingDialog extends Dialog implements Observable {

        private DialogRatingBinding binding;

        @Bindable
        public AutoBindRecyclerView.OnItemClickedListener<RatingItem> itemClickedListener =
                new AutoBindRecyclerView.OnItemClickedListener<RatingItem>() {
                    @Override
                    public void onItemClicked(RatingItem item) {
                        // Items with an id of 0 or less cast no vote, but the dialog is still
                        // dismissed.
                        if (item.getId() > 0) {
                            viewModel.voteWithFacebook(item.getId());
                        }
                        dismiss();
                    }
                };

        public RatingDialog(Context context) {
            super(context);
        }

        public RatingDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before content is added, which Android requires for window features.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Goes through the overridden setContentView below, so the layout is bound as it is
            // set.
            setContentView(getLayoutInflater().inflate(R.layout.dialog_rating, null));

            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // The fixed buttons pass the scores 1 to 5 directly, one per button.
            findViewById(R.id.tv_vote_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.voteWithFacebook(1);
                    dismiss();
                }
            });

            findViewById(R.id.tv_vote_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.voteWithFacebook(2);
                    dismiss();
                }
            });

            findViewById(R.id.tv_vote_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.voteWithFacebook(3);
                    dismiss();
                }
            });

            findViewById(R.id.tv_vote_4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.voteWithFacebook(4);
                    dismiss();
                }
            });

            findViewById(R.id.tv_vote_5).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.voteWithFacebook(5);
                    dismiss();
                }
            });
        }

        @Override
        public void setContentView(View view) {
            super.setContentView(view);

            // Binding here rather than in onCreate covers any path that sets content on this
            // dialog.
            binding = DataBindingUtil.bind(view);
            binding.setViewModel(viewModel);
            binding.setDialog(this);
        }

        /**
         * Empty, so binding never hears of changes made by the dialog; the listener field is read
         * once when bound.
         */
        @Override
        public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

        }

        @Override
        public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

        }
    }

    /**
     * Explains why the deep-linked contestant cannot be voted for, and offers to go back or to
     * open the full contestant list.
     */
    private class NoVoteDialog extends Dialog {

        public NoVoteDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Replaces the default window background so only the layout's own drawing is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setContentView(R.layout.dialog_no_vote);

            // With no image URL, the image view keeps whatever the layout gives it.
            if (viewModel.getImageUrl() != null) {
                Glide.with(getContext())
                        .load(viewModel.getImageUrl())
                        .centerCrop()
                        .into((ImageView)findViewById(R.id.iv_participant));
            }

            ExTextView description = findViewById(R.id.tv_description);
            ExTextView header = findViewById(R.id.tv_name);

            String headerText = "";
            String descriptionText = "";

            // Expiry is checked first, so a contestant who is both out and expired gets the expiry
            // text. If neither holds, both texts stay empty.
            if (viewModel.isVoteExpired()) {
                headerText = "Perioada de vot pentru " + viewModel.getName() + " a expirat.";
                descriptionText = "Vezi lista cu toti concurentii!";
            } else if (viewModel.isOut()) {
                headerText = "Din nefericire, " + viewModel.getName() + " nu mai este in concurs.";
                descriptionText = "Voteaza cu un alt concurent!";
            }

            header.setText(headerText);
            description.setText(descriptionText);

            findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            findViewById(R.id.tv_all_contestants).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates first and then closes the dialog, leaving the user on the
                    // participants list.
                    getNavigationService().navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANTS_LIST));
                    dismiss();
                }
            });
        }
    }

    /**
     * Offers three share targets after a vote; each one logs an analytics event, calls
     * shareDeepLink with its own share-type constant, then dismisses.
     */
    private class ShareDialog extends Dialog {

        public ShareDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            setContentView(R.layout.dialog_share);

            if (viewModel.getImageUrl() != null) {
                // Unlike NoVoteDialog, this load does not apply centerCrop.
                Glide.with(getContext())
                        .load(viewModel.getImageUrl())
                        .into((ImageView)findViewById(R.id.iv_participant));
            }

            ExTextView description = findViewById(R.id.tv_description);
            description.setText("Mareste-i sansele de a castiga! Invita-ti prietenii sa voteze pentru " + viewModel.getName());

            ExTextView name = findViewById(R.id.tv_name);
            name.setText(viewModel.getName());

            findViewById(R.id.tv_fb_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.trackEvent(v.getContext(), "Vote share fb");
                    viewModel.shareDeepLink(getActivity(), ParticipantProfileViewModel.SHARE_TYPE_FACEBOOK);
                    dismiss();
                }
            });

            findViewById(R.id.tv_whatsapp_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.trackEvent(v.getContext(), "Vote share whatsapp");
                    viewModel.shareDeepLink(getActivity(), ParticipantProfileViewModel.SHARE_TYPE_WHATSAPP);
                    dismiss();
                }
            });

            findViewById(R.id.tv_other_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.trackEvent(v.getContext(), "Vote share system");
                    viewModel.shareDeepLink(getActivity(), ParticipantProfileViewModel.SHARE_TYPE_OTHER);
                    dismiss();
                }
            });
        }
    }

    /**
     * Gives a parallax effect by moving the cover up at a fraction of the list's scroll speed.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {

        private static final float PARALLAX_SPEED = .3f;
        private int offsetY = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Reads the absolute scroll offset on each call instead of adding up dy, so the
            // position cannot drift.
            offsetY = recyclerView.computeVerticalScrollOffset();
            // Example: an offset of 200 gives y = -60. With a cover 300 high, an offset of 2000
            // gives -600, which is clamped to -300, so the cover never moves further than its own
            // height.
            binding.ivCover.setY(Math.max(-offsetY * PARALLAX_SPEED, -binding.ivCover.getHeight()));
        }
    }
}
