/*
 * Gson type token for List<? extends BuyItem>, so a JSON array can be read as a list of BuyItem.
 */
package com.code.app.view.main.reward;

import com.code.app.view.main.reward.model.BuyItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class BuyItemListType extends TypeToken<List<? extends BuyItem>> {
}
