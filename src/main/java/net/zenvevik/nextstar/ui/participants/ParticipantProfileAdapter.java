/*
 * Lays out a participant's profile as one grid list: an info block, vote rows, a photo grid,
 * articles, messages and a footer. refresh reads the view model, records the position of each
 * section in the index fields and counts the total. getItem, getItemViewType, onBindViewHolder and
 * SpanSizeLookup map each position back to its section by comparing it with those indices. They
 * therefore depend both on refresh having run for the current data and on the order in which
 * refresh places the sections. Clicks either navigate through the navigation service or call back
 * into the profile fragment and the view model.
 */
package net.zenvevik.nextstar.ui.participants;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.databind.BindingViewHolder;
import net.zenvevik.databind.autobind.AutoBindViewHolder;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.ItemParticipantProfileInfoBinding;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.util.NavigationCommand;

public class ParticipantProfileAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final ParticipantProfileViewModel viewModel;
    private final NavigationService navigationService;

    /**
     * A value of -1 marks a row or section that is not shown. No real position equals -1, so the
     * equality checks in getItem and getItemViewType skip it.
     */
    private int infoIndex = -1;
    private int voteLinkIndex = -1;
    private int voteNotYetActiveIndex = -1;
    private int voteFbIndex = -1;
    private int shareVoteIndex = -1;
    private int voteSmsIndex = -1;
    private int pictureHeaderIndex = -1;
    private int articleHeaderIndex = -1;
    private int separatorIndex = -1;
    private int messagesIndex = -1;
    private int allMessagesIndex = -1;
    private int footerIndex = -1;
    private ParticipantProfileFragment profileFragment;
    /**
     * This is the cached row count returned by getItemCount, and it changes only in refresh.
     */
    private int itemCount = 0;

    /**
     * The RecyclerView must already have a GridLayoutManager, because the constructor casts its
     * layout manager to that class.
     */
    public ParticipantProfileAdapter(ParticipantProfileFragment participantProfileFragment, RecyclerView recyclerView) {
        viewModel = participantProfileFragment.getViewModel();
        navigationService = participantProfileFragment.getNavigationService();
        profileFragment = participantProfileFragment;

        recyclerView.setAdapter(this);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new SpanSizeLookup());

        // This first refresh runs after the adapter is attached, so the initial row count and
        // indices reach the list right away.
        refresh();
    }

    /**
     * This must be called whenever the view model's data changes, because every lookup uses the
     * indices cached here and not the live data.
     */
    public void refresh() {
        // Every row starts absent, so no row of an earlier state stays.
        voteLinkIndex = voteNotYetActiveIndex = voteFbIndex = shareVoteIndex = voteSmsIndex = pictureHeaderIndex =
                articleHeaderIndex = separatorIndex = messagesIndex = allMessagesIndex = footerIndex = -1;
        itemCount = 0;
        // The info row always sits at position 0, and itemCount becomes 1.
        infoIndex = itemCount++;
        // Until the data is loaded, only the info row exists: itemCount is 1 and all other indices
        // stay -1.
        if (!viewModel.isDataLoaded()) {
            notifyDataSetChanged();
            return;
        }

        if (viewModel.hasDeepLink()) {
            voteLinkIndex = itemCount++;
        }

        // At most one vote row is added. SMS takes priority while the participant is still in and
        // voting has not expired; otherwise the fb row is used if allowed, or else the
        // not-yet-opened notice.
        if (viewModel.canVoteBySms() && !viewModel.isOut() && !viewModel.isVoteExpired()) {
            voteSmsIndex = itemCount++;
        } else if (viewModel.canVoteByFacebook()) {
            voteFbIndex = itemCount++;
        } else if (viewModel.isVoteNotYetOpened()) {
            voteNotYetActiveIndex = itemCount++;
        }

        if (viewModel.isLoggedIn()) {
            // The share row appears only for a logged-in user who has already voted through fb.
            if (viewModel.isFacebookVoted())
                shareVoteIndex = itemCount++;
        }

        if (viewModel.hasPictures()) {
            pictureHeaderIndex = itemCount++;

            // The pictures take the positions right after pictureHeaderIndex, and no index field
            // marks where they end.
            int pictures = viewModel.getPictures().size();
            itemCount += pictures;
            // empty cells that complete the last row of three pictures
            int placeholders = (3 - pictures % 3) % 3;
            // For 7 pictures, (3 - 7 % 3) % 3 = 2, so 9 cells fill three full rows; for 6 pictures
            // the outer % 3 turns 3 into 0.
            itemCount += placeholders;
        } else {
            pictureHeaderIndex = -1;
        }

        if (viewModel.hasArticles()) {
            articleHeaderIndex = itemCount++;
            int articles = viewModel.getArticles().size();
            // The articles take the positions right after articleHeaderIndex, up to
            // separatorIndex.
            itemCount += articles;
        } else {
            articleHeaderIndex = -1;
        }

        // The separator row and the first message row are always added, even without messages.
        separatorIndex = itemCount++;
        messagesIndex = itemCount++;

        if (viewModel.hasMessages()) {
            // When messages exist, they start at messagesIndex and take size positions; the "all
            // messages" row follows them. For 3 messages with messagesIndex 14, the messages sit
            // at 14 to 16 and allMessagesIndex is 17.
            itemCount += viewModel.getMessages().size() - 1;
            allMessagesIndex = itemCount++;
        } else if (viewModel.isLoggedIn()) {
            // Without messages, a logged-in user gets a single row at messagesIndex, and that row
            // acts as the "all messages" row that leads to writing a message.
            allMessagesIndex = messagesIndex;
        }

        footerIndex = itemCount++;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are layout resource ids, so the type can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Only the info row needs its own holder class, for the expand state; every other layout
        // binds through AutoBindViewHolder.
        if (viewType == R.layout.item_participant_profile_info) {
            return new ProfileInfoViewHolder(DataBindingUtil.bind(view));
        }
        return new AutoBindViewHolder(DataBindingUtil.bind(view));
    }

    @Override
    public void onBindViewHolder(final BindingViewHolder holder, final int position) {
        Object item = getItem(position);
        holder.bind(item);
        // Checking the index rows before the instanceof checks matters here, because the vote and
        // share rows share the view model as their item.
        if (position == allMessagesIndex) {
            if (viewModel.hasMessages()) {
                // With messages, the row opens the full message list for this participant;
                // otherwise it opens the write-message screen. Both screens get the same id and
                // type arguments.
                holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_MESSAGES).putLong(NavArgs.ARG_ENTITY_ID, viewModel.getId()).putString(NavArgs.ARG_ENTITY_TYPE, MessageItem.PARTICIPANT_TYPE)));
            } else {
                holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_WRITE_MESSAGE).putLong(NavArgs.ARG_ENTITY_ID, viewModel.getId()).putString(NavArgs.ARG_ENTITY_TYPE, MessageItem.PARTICIPANT_TYPE)));
            }
        } else if (position == voteSmsIndex && !viewModel.isSmsVoted()) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    profileFragment.launchSmsVote();
                }
            });
        } else if (position == voteFbIndex) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A logged-in user goes straight to the vote dialog. Otherwise a dialog that
                    // cannot be cancelled offers three choices: open the policy page in a browser,
                    // agree and start login, or dismiss.
                    if (viewModel.isLoggedIn())
                        profileFragment.showVoteDialog();
                    else {
                        // privacy policy consent is required before logging in
                        new AlertDialog.Builder(profileFragment.requireContext())
                                .setMessage("Pentru a te putea autentifica in aplicatia Next Star trebuie sa citesti si sa fii de acord cu prelucrarea datelor personale in conformitate cu Politica de Confidentialitate.")
                                .setCancelable(false)
                                .setPositiveButton("Vezi Politica de confidentialitate", (dialog, which) -> {
                                    profileFragment.requireContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://broadcaster.example/politica-de-confidentialitate.html")));
                                })
                                .setNeutralButton("Sunt de acord", (dialog, which) -> viewModel.login(profileFragment.getActivity()))
                                .setNegativeButton("Nu sunt de acord", (dialog, which) -> dialog.dismiss())
                                .create()
                                .show();
                    }
                }
            });
        } else if (position == shareVoteIndex) {
            holder.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity can be null if the fragment is detached by the time of the
                    // click, so sharing is skipped then.
                    if (profileFragment.getActivity() != null) {
                        viewModel.shareDeepLink(profileFragment.getActivity(), ParticipantProfileViewModel.SHARE_TYPE_FACEBOOK);
                    }
                }
            });
        } else if (position == articleHeaderIndex) {
            holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_NEWS_LIST).putString(NavArgs.ARG_TAG, viewModel.getName())));
        } else if (item instanceof PictureItem) {
            // Any photo opens the gallery with the whole picture list, wrapped in an album built
            // from the profile's id, name and image, with the current time.
            AlbumItem albumItem = new AlbumItem(viewModel.getId(), viewModel.getName(), viewModel.getImageUrl(), Calendar.getInstance().getTime(), viewModel.getPictures());
            holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_GALLERY).putParcelable(NavArgs.ARG_ALBUM_ITEM, albumItem)));
        } else if (item instanceof NewsItem) {
            holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_NEWS_ARTICLE).putParcelable(NavArgs.ARG_NEWS_ITEM, (NewsItem) item)));
        } else if (getItemViewType(position) == R.layout.item_profile_picture) {
            // An empty filler cell may reuse a photo cell's holder, whose listener must not stay.
            holder.setClickListener(null);
        }
    }

    /**
     * Returns the object the row's layout binds to. The checks run in section order, so a range
     * test such as position < articleHeaderIndex only catches positions that none of the earlier
     * checks matched.
     */
    private Object getItem(int position) {
        if (position == infoIndex) {
            return viewModel;
        } else if (position == voteLinkIndex) {
            return viewModel;
        } else if (position == voteNotYetActiveIndex) {
            return viewModel;
        } else if (position == voteFbIndex) {
            return viewModel;
        } else if (position == voteSmsIndex) {
            return viewModel;
        } else if (position == shareVoteIndex) {
            return viewModel;
        } else if (position == pictureHeaderIndex) {
            return viewModel.getContext().getString(R.string.label_photos);
        } else if (position < articleHeaderIndex) {
            int picturePosition = position - pictureHeaderIndex - 1;
            // Placeholder cells lie past the end of the picture list and get a null item.
            return picturePosition < viewModel.getPictures().size() ? viewModel.getPictures().get(picturePosition) : null;
        } else if (position == articleHeaderIndex) {
            // The header row binds to a map holding the two labels, title and action.
            Map<String, String> header = new HashMap<>();
            header.put("title", viewModel.getContext().getString(R.string.label_articles));
            header.put("action", viewModel.getContext().getString(R.string.label_all_articles));
            return header;
        } else if (position == separatorIndex) {
            return null;
        } else if (position < messagesIndex) {
            if (articleHeaderIndex != -1) {
                int articlePosition = position - articleHeaderIndex - 1;
                return articlePosition < viewModel.getArticles().size() ? viewModel.getArticles().get(articlePosition) : null;
            } else {
                int picturePosition = position - pictureHeaderIndex - 1;
                return picturePosition < viewModel.getPictures().size() ? viewModel.getPictures().get(picturePosition) : null;
            }
        } else if (position < allMessagesIndex) {
            // With messagesIndex 14, position 16 returns the message at list index 2.
            return viewModel.getMessages().get(position - messagesIndex);
        } else if (position == allMessagesIndex) {
            // The label follows the same rule as the click target in onBindViewHolder: "see all"
            // when messages exist, "write" otherwise.
            return viewModel.hasMessages() ? viewModel.getContext().getString(R.string.label_see_all_messages) : viewModel.getContext().getString(R.string.label_write_message);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // This uses the same section order as getItem, so each position gets the layout that
        // matches the object bound to it.
        if (position == infoIndex) {
            return R.layout.item_participant_profile_info;
        } else if (position == voteLinkIndex) {
            return R.layout.item_participant_friend_voted;
        } else if (position == voteNotYetActiveIndex) {
            return R.layout.item_participant_vote_not_yet_active;
        } else if (position == voteFbIndex) {
            return R.layout.item_participant_vote_fb;
        } else if (position == voteSmsIndex) {
            return R.layout.item_participant_vote_sms;
        } else if (position == shareVoteIndex) {
            return R.layout.item_participant_share_vote;
        } else if (position == pictureHeaderIndex) {
            return R.layout.item_profile_header;
        } else if (position < articleHeaderIndex) {
            return R.layout.item_profile_picture;
        } else if (position == articleHeaderIndex) {
            return R.layout.item_profile_header_action;
        } else if (position == separatorIndex) {
            return R.layout.item_separator;
        } else if (position < messagesIndex) {
            // Without articles, the cells before messagesIndex are pictures and placeholders,
            // which share the picture layout.
            return articleHeaderIndex != -1 ? R.layout.item_profile_news : R.layout.item_profile_picture;
        } else if (position < allMessagesIndex) {
            return R.layout.item_message;
        } else if (position == allMessagesIndex) {
            return R.layout.item_view_messages;
        }
        // The footer, and any position not matched above, uses the footer layout.
        return R.layout.item_footer;
    }

    /**
     * Holds the info row's expand state. canExpand turns true once the description has more lines
     * than the min_description_rows resource allows.
     */
    public static class ProfileInfoViewHolder extends BindingViewHolder<ItemParticipantProfileInfoBinding, ParticipantProfileViewModel> {
        @Bindable
        public boolean expanded = false;
        @Bindable
        public boolean canExpand = false;
        @Bindable
        public View.OnClickListener expandListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                notifyPropertyChange(BR.expanded);
            }
        };

        /**
         * Field initializers run after the superclass constructor, so itemView is already set when
         * this line reads its resources.
         */
        private int maxCollapsedLines = itemView.getContext().getResources().getInteger(R.integer.min_description_rows);

        public ProfileInfoViewHolder(final ItemParticipantProfileInfoBinding binding) {
            super(binding);
            binding.tvDescription.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // Text set before the first layout is counted once it is laid out.
                    if (binding.tvDescription.getLayout() == null) {
                        // Until a layout exists, the check keeps re-posting itself to the view's
                        // message queue.
                        binding.tvDescription.post(new Runnable() {
                            @Override
                            public void run() {
                                afterTextChanged(s);
                            }
                        });
                        return;
                    }
                    int lines = binding.tvDescription.getLayout().getLineCount();
                    // For example, with a limit of 4, a description laid out in 6 lines enables
                    // the expand control, while one of 3 lines does not.
                    canExpand = lines > maxCollapsedLines;
                    notifyPropertyChange(BR.canExpand);
                }
            });
        }

        @Override
        public void bind(ParticipantProfileViewModel item) {
            // Passing the holder lets the layout read expanded, canExpand and expandListener.
            binding.setItem(item);
            binding.setHolder(this);
        }
    }

    /**
     * The spans assume a grid of 6 columns. A span of 2 puts three pictures on a row, and 6 fills
     * a whole row.
     */
    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        // full rows span 6 cells, pictures take a third of a row
        @Override
        public int getSpanSize(int position) {
            // Every index row, and every position from the article header up to messagesIndex when
            // articles exist, spans the full row. Positions before the article header, or before
            // messagesIndex when there are no articles, are picture cells. Message rows reach the
            // final 6.
            return (position == infoIndex
                    || position == voteLinkIndex
                    || position == voteNotYetActiveIndex
                    || position == voteFbIndex
                    || position == voteSmsIndex
                    || position == shareVoteIndex
                    || position == articleHeaderIndex
                    || position == pictureHeaderIndex
                    || position == separatorIndex
                    || position == allMessagesIndex
                    || position == footerIndex
                    || position >= articleHeaderIndex && position < messagesIndex && articleHeaderIndex != -1) ? 6 : position < articleHeaderIndex ? 2 : position < messagesIndex ? 2 : 6;
        }
    }
}
