/*
 * Runs as a Callable that turns the config's selector into a ContentParser and returns both as a
 * pair. Encrypted selector fields pass through AppHelper.decryptAes, the JSON ones are then read
 * by the owner's dataUtils with a type token, and the rest are copied as they are.
 */
package com.code.data.datastore

import app.util4.AppHelper
import com.code.data.scrapper.ContentParser
import com.code.domain.app.model.AppConfig
import com.code.domain.app.model.ContentSelector
import java.util.concurrent.Callable

/**
 * Builds the Pinterest selector (the config's pis, or an empty one) and the parser made from it:
 * the selector's scripts decrypted, its watched resources, URL converters and error URLs read.
 */
class ContentParserBuilder(
    private val config: AppConfig,
    private val owner: MediaRepository
) : Callable<Pair<ContentSelector, ContentParser>> {

    override fun call(): Pair<ContentSelector, ContentParser> {
        // A config without pis still yields a parser, built from a blank selector.
        val selector = config.pis ?: ContentSelector()
        val dataUtils = owner.dataUtils
        val parser = ContentParser().apply {
            script = AppHelper.decryptAes(selector.parser, null, null)
            webviewScript = AppHelper.decryptAes(selector.ws, null, null)
            // Unlike parser and ws, wsjn is decrypted only when present, so a missing one leaves
            // webViewScriptJson null.
            webViewScriptJson = selector.wsjn?.let { AppHelper.decryptAes(it, null, null) }
            blacklistFiles = selector.bl
            blacklistJsonFiles = selector.bljn
            // When deserialize gives null the field gets an empty collection instead, as
            // watchResources and urlConverter do below.
            urlErrors = dataUtils.deserialize<List<String>>(
                AppHelper.decryptAes(selector.erls, null, null), ListOfStringsTokenB().type
            ) ?: ArrayList()
            watchResources = dataUtils.deserialize<ArrayList<String>>(
                AppHelper.decryptAes(selector.wr, null, null), StringListTypeToken2().type
            ) ?: ArrayList()
            urlConverter = dataUtils.deserialize<HashMap<String, String>>(
                AppHelper.decryptAes(selector.cv, null, null), StringMapTypeToken2().type
            ) ?: HashMap()
            useUAPC = selector.useUAPC
            allowAds = selector.allowAds
            // A selector without wsDla or wsjnDla gets 3000 and 500.
            wsDelay = selector.wsDla ?: 3000L
            wsjnDelay = selector.wsjnDla ?: 500L
            vidato = selector.vidato
        }
        return Pair(selector, parser)
    }
}
