/*
 * Builds the juror profile screen as one RecyclerView grid backed by JurorProfileViewModel.
 * refresh() turns the view model's section flags and list sizes into position boundaries.
 * getItemViewType, getItem, onBindViewHolder and the span lookup all read those same fields, so
 * they must change together, and refresh() must run after any change to the model's lists. Each
 * view type is a layout resource inflated directly, and clicks are wired per position at bind time
 * through the fragment's navigation service.
 */
package net.zenvevik.nextstar.ui.jury;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;
import net.zenvevik.databind.BindingViewHolder;
import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.databind.autobind.AutoBindViewHolder;
import net.zenvevik.nextstar.BR;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.ItemJurorProfileInfoBinding;
import net.zenvevik.nextstar.databinding.ItemJurorTeamListBinding;
import net.zenvevik.nextstar.models.AlbumItem;
import net.zenvevik.nextstar.models.MessageItem;
import net.zenvevik.nextstar.models.NewsItem;
import net.zenvevik.nextstar.models.ParticipantItem;
import net.zenvevik.nextstar.models.PictureItem;
import net.zenvevik.nextstar.ui.NavArgs;
import net.zenvevik.nextstar.util.NavigationCommand;

/**
 * Lays the juror profile out as one grid list. Rows are located by index ranges that refresh()
 * rebuilds. The order is: info, optional team header and team, optional photo header with padded
 * pictures, optional articles header with articles, separator, optional messages with a closing
 * row, and footer. An absent section keeps index -1, except messagesIndex, which then marks the
 * footer's row.
 */
public class JurorProfileAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * Source of every row's data and of the section flags refresh() reads; taken from the fragment
     * once, in the constructor.
     */
    private final JurorProfileViewModel viewModel;
    private final NavigationService navigationService;
    /**
     * These boundaries are compared with both == and <, so a -1 never matches an == test and makes
     * a < test false for every position.
     */
    private int infoIndex = -1;
    private int teamHeaderIndex = -1;
    private int teamIndex = -1;
    private int pictureHeaderIndex = -1;
    private int articlesHeaderIndex = -1;
    private int separatorIndex = -1;
    private int messagesIndex = -1;
    private int allMessagesIndex = -1;
    private int footerIndex = -1;
    /**
     * Total rows, including picture padding cells and the footer; getItemCount() returns it
     * unchanged.
     */
    private int itemCount = 0;

    /**
     * The recycler must already carry a GridLayoutManager, because its span lookup is replaced
     * here through a cast. refresh() runs last to fill the indices and report the full data set.
     */
    public JurorProfileAdapter(JurorProfileFragment fragment, RecyclerView recyclerView) {
        viewModel = fragment.getViewModel();
        navigationService = fragment.getNavigationService();
        recyclerView.setAdapter(this);
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new SpanSizeLookup());
        refresh();
    }

    /**
     * Counts rows from zero in display order, so each section's start depends on every section
     * before it. Example: a team, 4 pictures, no articles and 3 messages give info 0, team header
     * 1, team 2, picture header 3, cells 4–9 (8 and 9 padding), separator 10, messages 11–13,
     * closing row 14 and footer 15, for 16 rows.
     */
    public void refresh() {
        itemCount = 0;
        infoIndex = itemCount++;

        // The header and the team share one test, and the whole team is a single row.
        if (viewModel.hasTeam()) {
            teamHeaderIndex = itemCount++;
            teamIndex = itemCount++;
        } else {
            teamHeaderIndex = -1;
            teamIndex = -1;
        }

        if (viewModel.hasPictures()) {
            pictureHeaderIndex = itemCount++;
            // Picture cells get no index of their own; they run from pictureHeaderIndex + 1 up to
            // the next section. The padding below adds (3 - size % 3) % 3 cells, so 5 pictures add
            // 1 and 6 add 0.
            itemCount += viewModel.getPictures().size();
            // pad the picture grid to a full row of three
            itemCount += (3 - viewModel.getPictures().size() % 3) % 3;
        } else {
            pictureHeaderIndex = -1;
        }

        // articlesHeaderIndex also marks the end of the picture cells in the lookups below.
        if (viewModel.hasArticles()) {
            articlesHeaderIndex = itemCount++;
            itemCount += viewModel.getArticles().size();
        } else {
            articlesHeaderIndex = -1;
        }

        // The separator is never skipped, so there are always at least three rows: info, separator
        // and footer.
        separatorIndex = itemCount++;

        if (viewModel.shouldShowMessages()) {
            // First message row, or the single write-message row when the list is empty.
            messagesIndex = itemCount++;
            if (viewModel.hasMessages()) {
                // Moves itemCount only to the last message row, not past it. With 3 messages
                // starting at 11, itemCount goes from 12 to 14, the messages occupy 11–13, and the
                // closing row lands at 14; the increment below then counts it.
                itemCount += viewModel.getMessages().size() - 1;
                allMessagesIndex = itemCount;
            } else {
                // With no messages, the row already counted at messagesIndex serves as the closing
                // row.
                allMessagesIndex = messagesIndex;
            }
            if (viewModel.hasMessages()) {
                itemCount++;
            }
        } else {
            // Without messages the rows before the footer end here and no closing row exists.
            messagesIndex = itemCount;
            allMessagesIndex = -1;
        }

        // getItemViewType treats every position that no earlier test matches as the footer.
        footerIndex = itemCount++;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding class that DataBindingUtil.bind returns must match the holder each branch
        // builds for that layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_juror_profile_info)
            return new ProfileInfoViewHolder(DataBindingUtil.bind(view));
        if (viewType == R.layout.item_juror_team_list)
            return new ParticipantListViewHolder(DataBindingUtil.bind(view));
        return new AutoBindViewHolder(DataBindingUtil.bind(view));
    }

    /**
     * Listeners are set on every bind because holders are recycled across positions. The closing
     * row and the articles header are tested by position before the item's type, since their data
     * are a string and a map.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind(item);
        // Both targets carry this juror's id and the juror entity type; only the screen differs
        // with hasMessages.
        if (position == allMessagesIndex) {
            if (viewModel.hasMessages()) {
                holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_MESSAGES)
                        .putLong(NavArgs.ARG_ENTITY_ID, viewModel.getId())
                        .putString(NavArgs.ARG_ENTITY_TYPE, MessageItem.JUROR_TYPE)));
            } else {
                holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_WRITE_MESSAGE)
                        .putLong(NavArgs.ARG_ENTITY_ID, viewModel.getId())
                        .putString(NavArgs.ARG_ENTITY_TYPE, MessageItem.JUROR_TYPE)));
            }
        } else if (position == articlesHeaderIndex) {
            // The header's action lists news tagged with the juror's name.
            holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_NEWS_LIST)
                    .putString(NavArgs.ARG_TAG, viewModel.getName())));
        } else if (item instanceof PictureItem) {
            // Picture cells open the gallery with an album built on the spot from the juror's
            // data, stamped with the current time. Padding cells carry null and lose any listener.
            AlbumItem album = new AlbumItem(viewModel.getId(), viewModel.getName(), viewModel.getImageUrl(), Calendar.getInstance().getTime(), viewModel.getPictures());
            holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_GALLERY)
                    .putParcelable(NavArgs.ARG_ALBUM_ITEM, album)
                    .putParcelable(NavArgs.ARG_PICTURE_ITEM, (PictureItem) item)));
        } else if (item instanceof NewsItem) {
            holder.setClickListener(new NavigationCommand(navigationService, NavSpec.create(NavArgs.PATH_NEWS_ARTICLE)
                    .putParcelable(NavArgs.ARG_NEWS_ITEM, (NewsItem) item)));
        } else if (getItemViewType(position) == R.layout.item_profile_picture) {
            // A padding cell may reuse a picture cell's holder, whose listener must not stay.
            holder.setClickListener(null);
        }
    }

    /**
     * Tests positions in the same order as getItemViewType so that data and layout agree. Order
     * matters: the < tests would also match lower rows, so every == test for a lower index must
     * come first. Padding cells, the separator and the footer yield null.
     */
    private Object getItem(int position) {
        if (position == infoIndex) {
            return viewModel;
        } else if (position == teamHeaderIndex) {
            return viewModel.getContext().getString(R.string.label_team);
        } else if (position == teamIndex) {
            return viewModel.getTeam();
        } else if (position == pictureHeaderIndex) {
            return viewModel.getContext().getString(R.string.label_photos);
        } else if (position < articlesHeaderIndex) {
            // Offset from the picture header: with the header at 3, position 4 is picture 0, and
            // positions past the list size are padding.
            int index = position - pictureHeaderIndex - 1;
            return index < viewModel.getPictures().size() ? viewModel.getPictures().get(index) : null;
        } else if (position == articlesHeaderIndex) {
            // Built afresh on each bind, carrying the section title and the all-articles label
            // under the keys title and action.
            Map<String, String> map = new HashMap<>();
            map.put("title", viewModel.getContext().getString(R.string.label_articles));
            map.put("action", viewModel.getContext().getString(R.string.label_all_articles));
            return map;
        } else if (position == separatorIndex) {
            return null;
        } else if (position < messagesIndex) {
            // Rows before the separator that no earlier test caught are articles when articles
            // exist; otherwise they can only be pictures, which then run up to the separator.
            if (articlesHeaderIndex != -1) {
                int index = position - articlesHeaderIndex - 1;
                return index < viewModel.getArticles().size() ? viewModel.getArticles().get(index) : null;
            } else {
                int index = position - pictureHeaderIndex - 1;
                return index < viewModel.getPictures().size() ? viewModel.getPictures().get(index) : null;
            }
        } else if (position < allMessagesIndex) {
            // The first message row maps to element 0.
            return viewModel.getMessages().get(position - messagesIndex);
        } else if (position == allMessagesIndex) {
            // Uses the same hasMessages test that picks this row's click target in
            // onBindViewHolder.
            return viewModel.hasMessages() ? viewModel.getContext().getString(R.string.label_see_all_messages) : viewModel.getContext().getString(R.string.label_write_message);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Must match getItem branch by branch; a new section has to be added here, in getItem and in
     * the span lookup.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == infoIndex) {
            return R.layout.item_juror_profile_info;
        } else if (position == teamHeaderIndex) {
            return R.layout.item_profile_header;
        } else if (position == teamIndex) {
            return R.layout.item_juror_team_list;
        } else if (position == pictureHeaderIndex) {
            return R.layout.item_profile_header;
        } else if (position < articlesHeaderIndex) {
            return R.layout.item_profile_picture;
        } else if (position == articlesHeaderIndex) {
            return R.layout.item_profile_header_action;
        } else if (position == separatorIndex) {
            return R.layout.item_separator;
        } else if (position < messagesIndex) {
            if (articlesHeaderIndex != -1)
                return R.layout.item_profile_news;
            else
                return R.layout.item_profile_picture;
        } else if (position < allMessagesIndex) {
            return R.layout.item_message;
        } else if (position == allMessagesIndex) {
            return R.layout.item_view_messages;
        } else {
            return R.layout.item_footer;
        }
    }

    /**
     * Holder for the top info row. Through setHolder it exposes expanded, canExpand and
     * expandListener to the layout, so the description can collapse to a line count read from a
     * resource. It is static and uses nothing from the adapter.
     */
    public static class ProfileInfoViewHolder extends BindingViewHolder<ItemJurorProfileInfoBinding, JurorProfileViewModel> {
        @Bindable
        public boolean expanded = false;
        @Bindable
        public boolean canExpand = false;
        /**
         * Line limit above which expanding applies; read from an integer resource in the
         * constructor.
         */
        private int maxCollapsedLines = 0;

        @Bindable
        public View.OnClickListener expandListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies only this property, so the layout updates without rebinding the view
                // model.
                expanded = !expanded;
                notifyPropertyChange(BR.expanded);
            }
        };

        public ProfileInfoViewHolder(final ItemJurorProfileInfoBinding binding) {
            super(binding);
            maxCollapsedLines = itemView.getContext().getResources().getInteger(R.integer.min_description_rows);
            binding.tvDescription.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    // The line count of the laid-out text decides whether the expand control
                    // applies. Text set before the first layout is counted once it is laid out.
                    if (binding.tvDescription.getLayout() == null) {
                        binding.tvDescription.post(new Runnable() {
                            @Override
                            public void run() {
                                // Retries with the same text after the view has had a chance to
                                // lay out; it keeps posting until a layout exists.
                                afterTextChanged(editable);
                            }
                        });
                        return;
                    }
                    int lines = binding.tvDescription.getLayout().getLineCount();
                    // With a limit of 4, a description laid out in 6 lines sets canExpand, and 4
                    // lines or fewer clears it.
                    canExpand = lines > maxCollapsedLines;
                    notifyPropertyChange(BR.canExpand);
                }
            });
        }

        @Override
        public void bind(JurorProfileViewModel viewModel) {
            // Passing the holder lets the layout reach the expand state and the listener defined
            // above.
            binding.setItem(viewModel);
            binding.setHolder(ProfileInfoViewHolder.this);
        }
    }

    /**
     * Not static, because its click listener uses the adapter's navigation service. The whole team
     * is one item, bound as a list.
     */
    public class ParticipantListViewHolder extends BindingViewHolder<ItemJurorTeamListBinding, List<ParticipantItem>> {
        @Bindable
        public AutoBindRecyclerView.OnItemClickedListener<ParticipantItem> participantClickedListener = new AutoBindRecyclerView.OnItemClickedListener<ParticipantItem>() {
            @Override
            public void onItemClicked(ParticipantItem item) {
                // A tapped participant opens that participant's profile, with the item passed as a
                // parcelable.
                navigationService.navigateTo(NavSpec.create(NavArgs.PATH_PARTICIPANT_PROFILE)
                        .putParcelable(NavArgs.ARG_PARTICIPANT_PROFILE, item));
            }
        };

        public ParticipantListViewHolder(final ItemJurorTeamListBinding binding) {
            super(binding);
            // The holder is set once here, and bind() only swaps the list.
            binding.setHolder(this);
        }

        @Override
        public void bind(List<ParticipantItem> items) {
            binding.setItem(items);
        }
    }

    /**
     * Derives each row's width in grid spans from the same indices as getItemViewType.
     */
    private class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            // Full-width rows return 6. Picture cells return 2, which gives three per row and
            // matches the padding from refresh(); they come before the articles header, or before
            // the messages when there are no articles. Article rows are full width.
            if (position == infoIndex || position == teamHeaderIndex || position == teamIndex || position == articlesHeaderIndex
                    || position == pictureHeaderIndex || position == separatorIndex || position == allMessagesIndex || position == footerIndex) {
                return 6;
            } else if (position < articlesHeaderIndex) {
                return 2;
            } else if (position < messagesIndex) {
                return articlesHeaderIndex == -1 ? 2 : 6;
            }
            // Message rows reach this return and span the full width.
            return 6;
        }
    }
}
