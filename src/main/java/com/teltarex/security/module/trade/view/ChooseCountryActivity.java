/*
 * Shows a searchable country list and returns the picked country to the activity that started it.
 * start launches this screen for a result and passes the caller's current country code.
 * initEventAndData parses two JSON arrays from string resources into Country objects: "hot"
 * entries first under one shared group, then the normal entries grouped by the first letter of
 * their PY value. Tapping an entry sends that Country back and closes the screen. The search box
 * filters only normalCountries, and the side bar uses hotCount to turn a normalCountries index
 * into a position in the full list.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.R;
import com.teltarex.security.databinding.ActivityChooseCountryBinding;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.modle.trade.Country;
import com.teltarex.security.module.trade.adapter.CountryAdapter;
import com.telberix.stock.widget.sortlistview.SideBar;
import com.teltarex.security.widget.StickyHeaderDecoration;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCountryActivity extends DatabindingThemeActivity<ActivityChooseCountryBinding> implements View.OnClickListener {

    /**
     * Extra key for the caller's current country code; start writes it and initEventAndData reads
     * it to mark the matching entry as selected.
     */
    private static final String KEY = "countryCode";

    private CountryAdapter countryAdapter;
    /**
     * Kept in a field because the text watcher removes this decoration while a search is active
     * and adds it back when the box is empty.
     */
    private StickyHeaderDecoration sectionDecoration;
    /**
     * Hot entries followed by every normal entry; this backs the full list and the header titles.
     */
    private List<Country> allCountries = new ArrayList<>();
    private String countryCode;
    /**
     * Normal entries only, in JSON order; search and the side bar go over this list, not
     * allCountries.
     */
    private List<Country> normalCountries = new ArrayList<>();
    /**
     * Count of hot entries at the head of allCountries, used as an offset: with 5 hot entries,
     * normal index 3 sits at list position 8.
     */
    private int hotCount;
    private LinearLayoutManager layoutManager;

    /**
     * On selection the caller gets RESULT_OK with the chosen Country as a Serializable "Country"
     * extra.
     */
    public static void start(Activity activity, int requestCode, String countryCode) {
        Intent intent = new Intent(activity, ChooseCountryActivity.class);
        intent.putExtra(KEY, countryCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_choose_country;
    }

    @Override
    protected void initEventAndData() {
        //设置状态栏颜色
        try {
            // setStatusBarColor exists only from API 21, so older devices keep the default bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.trade_red));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        // Null if started without the extra; then TextUtils.equals matches no parsed code, so
        // nothing is marked selected.
        countryCode = getIntent().getStringExtra(KEY);

        String json = getString(R.string.lm_json_country);
        String hotJSON = getString(R.string.lm_hot_country);
        try {
            JSONObject jsonObject;

            // A JSONException in either array stops all parsing; if the normal array fails, addAll
            // is skipped and allCountries holds only the hot entries.
            JSONArray hotArray = new JSONArray(hotJSON);
            hotCount = hotArray.length();
            for (int i = 0; i < hotCount; i++) {
                jsonObject = hotArray.getJSONObject(i);
                String countryName = jsonObject.getString("CountryName");
                String isoCode = jsonObject.getString("IsoCode");
                String PY = jsonObject.getString("PY");
                String countryCode2 = jsonObject.getString("CountryCode");

                Country country = new Country(countryName, isoCode, PY, countryCode2);
                // Every hot entry gets the same group name, so the decoration draws one header
                // over the whole block.
                country.setGroupName(getString(R.string.lm_choose_country_common));
                // If the code appears in both arrays, the hot entry and the normal entry are both
                // marked selected.
                if (TextUtils.equals(countryCode, countryCode2)) {
                    country.setSelected(true);
                }
                allCountries.add(country);
            }

            JSONArray jsonArray = new JSONArray(json);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                jsonObject = jsonArray.getJSONObject(i);
                String countryName = jsonObject.getString("CountryName");
                String isoCode = jsonObject.getString("IsoCode");
                String PY = jsonObject.getString("PY");
                String countryCode2 = jsonObject.getString("CountryCode");

                Country country = new Country(countryName, isoCode, PY, countryCode2);
                // PY must be non-empty here, because substring(0, 1) throws on an empty string and
                // only JSONException is caught.
                country.setGroupName(PY.substring(0, 1));
                if (TextUtils.equals(countryCode, countryCode2)) {
                    country.setSelected(true);
                }
                normalCountries.add(country);
            }

            // Appending after the hot entries is what makes the i + hotCount offset used by the
            // side bar correct.
            allCountries.addAll(normalCountries);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        countryAdapter = new CountryAdapter(allCountries, new CountryAdapter.OnCountrySelectListener() {
            @Override
            public void onSelect(Country country) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("Country", country);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Titles are read from allCountries by adapter position, which only matches while the full
        // list is shown, so the decoration is removed during search.
        sectionDecoration = new StickyHeaderDecoration(this, new StickyHeaderDecoration.TitleProvider() {
            @Override
            public String getTitle(int position) {
                return allCountries.get(position).getGroupName();
            }
        });
        sectionDecoration.setHeaderColor(getResources().getColor(R.color.lm_trade_f7f7f7));
        sectionDecoration.setTextColor(getResources().getColor(R.color.lm_trade_888888));

        binding.recyclerView.addItemDecoration(sectionDecoration);
        binding.recyclerView.setAdapter(countryAdapter);

        binding.tvCancle.setOnClickListener(this);

        binding.etCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the full list, the side bar and the headers; any other text
                // builds a fresh result list from normalCountries, so hot entries never appear in
                // search results.
                String search = s.toString();
                if (TextUtils.isEmpty(search)) {
                    binding.sideBar.setVisibility(View.VISIBLE);
                    binding.recyclerView.addItemDecoration(sectionDecoration);
                    countryAdapter.setNewData(allCountries);
                } else {
                    binding.sideBar.setVisibility(View.GONE);
                    binding.recyclerView.removeItemDecoration(sectionDecoration);

                    List<Country> searchResultList = new ArrayList<>();
                    for (Country country : normalCountries) {
                        String countryName = country.getCountryName();
                        String pinyin = country.getPY();

                        // letter input is matched against the pinyin, anything else against the name
                        if (SpanUtil.isLetters(search)) {
                            // The input is upper-cased before a case-sensitive contains on PY, so
                            // "ch" matches a PY containing "CH" but not one containing "ch".
                            if (pinyin.contains(search.toUpperCase())) {
                                searchResultList.add(country);
                            }
                        } else {
                            // Non-letter input is matched case-sensitively as a substring of the
                            // country name.
                            if (countryName.contains(search)) {
                                searchResultList.add(country);
                            }
                        }
                    }

                    countryAdapter.setNewData(searchResultList);
                }

                // Shows the empty-state layout in place of the list whenever the adapter has no
                // rows, including a full list left empty by a parse failure.
                if (StringUtils.sizeOf(countryAdapter.getData()) == 0) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // "↑" jumps to the top. Any other letter scrolls to the first normal entry whose
                // PY starts with it; with hotCount 5 and the first "B" at index 2, that is
                // position 7. If no entry matches, nothing scrolls.
                if (StringUtils.equals("↑", s)) {
                    scrollToPosition(layoutManager, 0);
                } else {
                    int size = normalCountries.size();
                    for (int i = 0; i < size; i++) {
                        String PY = normalCountries.get(i).getPY();
                        if (StringUtils.length(PY) > 0 && StringUtils.equals(s, PY.substring(0, 1))) {
                            scrollToPosition(layoutManager, i + hotCount);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * An offset of 0 puts the target row at the top edge of the list; stack-from-end is then set
     * on the same layout manager.
     */
    public void scrollToPosition(LinearLayoutManager layoutManager, int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    @Override
    public void onClick(View v) {
        // tvCancle is the only view wired to this listener; finishing without setResult gives the
        // caller RESULT_CANCELED.
        if (v == binding.tvCancle) {
            finish();
        }
    }
}
