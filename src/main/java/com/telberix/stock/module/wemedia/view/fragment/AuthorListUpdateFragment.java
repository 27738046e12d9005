/*
 * Shows authors as a list sorted by pinyin, with a letter side bar for jumping and a search box
 * that switches between the full list and search results. AuthorListPresenter delivers rows as
 * positional JSON arrays plus a list of field names. onAuthorListSuccess merges the rows,
 * buildAuthorInfos maps them to AuthorInfo, and showAuthors sorts them and binds them to a new
 * SortAdapter. The integer in the arguments decides what a row click does: 1 opens a reward
 * dialog, 2 returns the chosen author to the calling activity, and any other value opens the
 * author's article page for a result. Follow toggles go through AuthorFollowPresenter, and the new
 * state is written back into the row.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.R;
import com.telberix.stock.callback.StringCallback;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.FragmentAuthorUpdateBinding;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorList;
import com.telberix.stock.module.wemedia.presenter.AuthorFollowPresenter;
import com.telberix.stock.module.wemedia.presenter.AuthorListPresenter;
import com.telberix.stock.module.wemedia.presenter.article.FollowAuthorView;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.telberix.stock.widget.pay.RewardAskDialogDFragment;
import com.telberix.stock.widget.sortlistview.PinyinComparator;
import com.telberix.stock.widget.sortlistview.SideBar;
import com.telberix.stock.widget.sortlistview.SortAdapter;
import com.teltarex.security.widget.NavigationBar;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AuthorListUpdateFragment extends Fragment implements FollowAuthorView, AuthorListPresenter.AuthorListCallback {
    AuthorListPresenter searchPresenter;

    View rootView;

    FragmentAuthorUpdateBinding binding;

    /**
     * Click mode read from IntentKeys.INTENT_INT in the arguments, or 0 when there are no
     * arguments; it is also handed to SortAdapter.
     */
    private int from = 0;

    /**
     * Column names that give each value's position inside a row array. onAuthorListSuccess sets it
     * and buildAuthorInfos reads it, so it must be filled before any rows are decoded.
     */
    private List<String> fieldNames;
    private PinyinComparator comparator;
    List<JsonArray> authorList;
    /**
     * Set by setSearchKeyword before the view is built. When it is non-empty, initView puts it
     * into the search box instead of loading the full list.
     */
    private String searchKeyword = null;

    /**
     * Replaced on every showAuthors call and null until the first list arrives, which is why the
     * side bar listener checks it.
     */
    SortAdapter adapter;

    /**
     * Called with an empty string whenever the search box becomes empty.
     */
    StringCallback listener;

    /**
     * Request code for the article page, matched in onActivityResult.
     */
    private static final int REQUEST_FOLLOW = 16;
    AuthorFollowPresenter followPresenter;

    public void setListener(StringCallback listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built only once and kept in rootView, so a re-created view keeps the loaded
        // list and its listeners.
        if (rootView == null) {
            //调用DataBindingUtil的inflate方法加载View，View会自动绑定DataBinding
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_author_update, viewGroup, false);

            initView();

            rootView = binding.getRoot();
        }
        // A reused view may still sit in its old parent, and Android refuses to add a view that
        // already has one, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Each row is a JSON array whose values line up with fieldNames, and indexOf turns a column
     * name into a position. For example, with fields ["_id","name",...] the id is array.get(0).
     * Every column named below must appear in fieldNames, because indexOf gives -1 for a missing
     * name. A row shorter than six values, or any row when fieldNames is empty, gives an
     * AuthorInfo with no fields set.
     */
    private List<AuthorInfo> buildAuthorInfos(List<JsonArray> list) {
        List<AuthorInfo> authors = new ArrayList<>(0);

        for (int i = 0; i < list.size(); i++) {
            JsonArray array = list.get(i);

            AuthorInfo authorInfo = new AuthorInfo();
            if (array.size() >= 6 && fieldNames != null && fieldNames.size() > 0) {
                authorInfo.set_id(array.get(fieldNames.indexOf("_id")).getAsString());
                authorInfo.setSummary(array.get(fieldNames.indexOf("summary")).getAsString());
                authorInfo.setName(array.get(fieldNames.indexOf("name")).getAsString());
                authorInfo.setLogo(array.get(fieldNames.indexOf("logo")).getAsString());
                authorInfo.setIsFollowing(array.get(fieldNames.indexOf("isFollowing")).getAsBoolean());
                authorInfo.setTag(array.get(fieldNames.indexOf("tag")).getAsString());

                // The tags column holds a nested JSON array, which Gson decodes into a list of
                // strings.
                List<String> tags = new Gson().fromJson(array.get(fieldNames.indexOf("tags")).getAsJsonArray(), new TypeToken<List<String>>() {
                }.getType());
                authorInfo.setTags(tags);
            }
            String sortStr = authorInfo.getTag();

            // Only a whole tag that is a single uppercase letter from A to Z becomes the section
            // letter. Any other tag, such as "AB" or "b", goes into the "#" section.
            if (sortStr.matches("[A-Z]")) {
                authorInfo.setSortLetters(sortStr.toUpperCase());
            } else {
                authorInfo.setSortLetters("#");
            }

            authors.add(authorInfo);
        }

        return authors;
    }

    private void initView() {
        // This fragment is passed as the FollowAuthorView that receives follow results.
        followPresenter = new AuthorFollowPresenter(this, getActivity());

        searchPresenter = new AuthorListPresenter();


        if (getArguments() != null) {
            from = getArguments().getInt(IntentKeys.INTENT_INT);
        }
        //仅在选择大V(from == 2)时显示导航栏
        if (from != 2) {
            binding.navigationBar.setVisibility(View.GONE);
        } else {
            binding.navigationBar.setVisibility(View.VISIBLE);
            binding.navigationBar.setTitle("选择大V");
            binding.navigationBar.setBackgroundColor(ThemeUtil.getAttrColor(getContext(), R.attr.toolbar_color));
            binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
                @Override
                public void onBack() {
                    getActivity().finish();
                }
            });
        }

        //根据拼音进行排序
        comparator = new PinyinComparator();

        //滑动条的滑动显示用户信息
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (adapter != null) {
                    //该字母首次出现的位置
                    int position = adapter.getPositionForSection(s.charAt(0));
                    // A result of -1 means no author is in that letter's section, so the list is
                    // not moved.
                    if (position != -1) {
                        binding.sortListView.setSelection(position);
                    }
                }
            }
        });
        binding.sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        //搜索
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence input, int i, int i1, int i2) {
                // Any text in the box starts a search. Clearing the box reloads the full list and
                // notifies the listener, which AuthorTabWrapFragment uses to switch back to its
                // domain view.
                String content = input.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    if (listener != null) {
                        listener.onInput("");
                    }
                    searchPresenter.loadAuthorList(AuthorListUpdateFragment.this);
                } else {
                    searchPresenter.searchAuthors(content, AuthorListUpdateFragment.this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after onTextChanged for the same edit, so clearing the box notifies
                // the listener from both callbacks.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    if (listener != null) {
                        listener.onInput("");
                    }
                }
            }
        });

        //如果有输入内容，则直接设置本fragment的content
        if (!TextUtils.isEmpty(searchKeyword)) {
            // setText fires the TextWatcher registered above, and the watcher starts the search.
            // The watcher must be registered first, or the keyword would appear without a search
            // being run.
            binding.editSearch.setText(searchKeyword);
        } else {
            searchPresenter.loadAuthorList(this);
        }

    }

    private void showAuthors(List<JsonArray> list) {
        // Returns early once the fragment is detached, because getActivity and the views cannot be
        // used then.
        if (!isAdded()) {
            return;
        }
        List<AuthorInfo> filteredDateList = buildAuthorInfos(list);
        // The comparator is created in initView before the first load starts, so it is set by the
        // time any list arrives.
        Collections.sort(filteredDateList, comparator);

        adapter = new SortAdapter(getActivity(), filteredDateList, from);
        adapter.setClickListener(new SortAdapter.ClickListener() {
            @Override
            public void onChildClick(AuthorInfo authorInfo, int position) {
                // Rows without an id ignore clicks.
                if (authorInfo != null && !TextUtils.isEmpty(authorInfo.get_id())) {
                    //from为1时弹出打赏确认框，需要传入大V的id
                    if (from == 1) {
                        RewardAskDialogDFragment askDialog = (RewardAskDialogDFragment) RewardAskDialogDFragment.newInstance(authorInfo.get_id(), authorInfo.getLogo());
                        if (!askDialog.isAdded()) {
                            // commitAllowingStateLoss lets the dialog transaction go through even
                            // after the activity has saved its state, though that change is then
                            // not kept.
                            getFragmentManager().beginTransaction()
                                    .add(askDialog, "reward")
                                    .commitAllowingStateLoss();
                        }
                    } else if (from == 2) {
                        // Picker mode: the chosen author's name and id go back to the caller under
                        // "name" and "userID", then the host activity closes.
                        Intent intent = new Intent();
                        intent.putExtra("name", authorInfo.getName());
                        intent.putExtra("userID", authorInfo.get_id());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    } else {
                        // The row object and its position are sent so that the article page can
                        // return them, which lets onActivityResult update that row.
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), MyAuthorArticalActivity.class);
                        intent.putExtra(IntentKeys.INTENT_OBJECT, authorInfo);
                        intent.putExtra(IntentKeys.INTENT_POSITION, position);
                        startActivityForResult(intent, REQUEST_FOLLOW);
                    }
                }
            }

            @Override
            public void onChildClickFollow(int position) {
                // A logged-out user is sent to LoginActivity and nothing is toggled.
                if (AppPrefs.isLogin()) {
                    AuthorInfo data = adapter.getItem(position);
                    // Asks for the opposite of the current state, so a followed author is
                    // unfollowed and the reverse; the position travels along to
                    // followAuthorSuccess.
                    followPresenter.followAuthor(data, !data.isFollowing(), position);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.sortListView.setAdapter(adapter);
    }

    @Override
    public void onAuthorListSuccess(AuthorList data) {
        if (!isAdded()) {
            return;
        }
        // A null result leaves the current list on screen.
        if (data != null) {
            // Rows arrive in groups. Iteration follows insertion order, and showAuthors then sorts
            // the merged list again.
            LinkedHashMap<String, List<JsonArray>> map = data.getList();
            Gson gson = new Gson();
            // fieldNames must be parsed before showAuthors runs, because buildAuthorInfos reads it
            // to locate each column.
            fieldNames = gson.fromJson(data.getFields(), new TypeToken<List<String>>() {
            }.getType());


            authorList = new ArrayList<>(0);
            for (Map.Entry<String, List<JsonArray>> entry : map.entrySet()) {
                authorList.addAll(entry.getValue());
            }

            showAuthors(authorList);
        }

    }

    @Override
    public void onAuthorListFailure(int code, String message) {
        // A failure only shows the message; the list already shown stays.
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void followAuthorSuccess(AuthorInfo data, boolean isFollowNew, int position) {
        // The new state is written into the returned AuthorInfo, which then replaces the entry at
        // that position.
        data.setIsFollowing(isFollowNew);
        adapter.replaceChild(position, data);
    }

    @Override
    public void followAuthorFailure(int code, String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the article page's result is handled. The returned AuthorInfo, for example with a
        // changed follow state, replaces the row at the returned position, or at position 0 when
        // no position came back.
        if (requestCode == REQUEST_FOLLOW && data != null) {
            AuthorInfo authorInfo = (AuthorInfo) data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
            if (authorInfo != null) {
                int position = data.getIntExtra(IntentKeys.INTENT_POSITION, 0);
                adapter.replaceChild(position, authorInfo);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logError(getClass().getSimpleName() + ": onResume");
        //使搜索框获取焦点
        if (binding.editSearch != null) {
            // The search box is made focusable and asked for focus every time the fragment
            // resumes.
            binding.editSearch.setFocusable(true);
            binding.editSearch.setFocusableInTouchMode(true);
            binding.editSearch.requestFocus();
        }

        if (!isAdded()) {
            return;
        }
    }

    /**
     * Must be called before the view is created, because initView reads the keyword only once.
     */
    public void setSearchKeyword(String str) {
        searchKeyword = str;
    }
}
