/*
 * Resolves a media URL into an Observable of MediaFile by preparing a ContentParser and a token
 * before any fetch. Settings come from the default ContentSelector. Encrypted fields go through
 * AppHelper.decryptAes, JSON fields are deserialized by the data store's DataUtils with type
 * tokens, and a missing or null result gets a built-in default. A token request is chained only
 * when the cached TwitchToken is absent or near expiry. Both paths meet in one chain that hands
 * the URL, the selector and the configured parser to MediaFetchMapper.
 */
package app.media2;

import android.util.Base64;

import com.code.data.datastore.CompositeFunction;
import com.code.data.datastore.ListOfStringsTokenB;
import com.code.data.datastore.ListOfStringsTokenC;
import com.code.data.datastore.MediaFetchMapper;
import com.code.data.datastore.NestedMapTypeToken;
import com.code.data.datastore.StringMapTypeC;
import com.code.data.datastore.TokenExpiryMapper;
import com.code.data.datastore.TwitchDataStore;
import com.code.data.model.twitch.TwitchToken;
import com.code.data.net.TwitchAPI;
import com.code.data.scrapper.ContentParser;
import com.code.data.utils.DataUtils;
import com.code.data.utils.EncryptUtils;
import com.code.domain.app.model.ContentSelector;

import app.network.api.TwitchTokenApi;
import app.util4.AppHelper;

import com.code.domain.app.model.MediaFile;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import connectivity.ListUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import media.resolver.MediaResolver;

public final class ContentMediaRepository implements MediaResolver {

    /**
     * Supplies the selector, the DataUtils deserializer, the cached token, the OAuth service, the
     * flavor and the user agent used by resolve.
     */
    public final TwitchDataStore dataStore;

    public ContentMediaRepository(TwitchDataStore dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public Observable<MediaFile> resolve(String mediaUrl) {
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
        TwitchDataStore twitchDataStore = dataStore;
        // getClass dereferences the data store, so a null field fails here with
        // NullPointerException before any parser setup.
        twitchDataStore.getClass();

        // The selector is read once here and reused for every parser setting and for
        // MediaFetchMapper at the end. The token branches fetch it again only to derive the user
        // agent.
        ContentSelector defaultSelector = TwitchDataStore.getDefaultSelector();
        // A fresh parser is built on each call, so settings from one resolve never carry into
        // another.
        ContentParser contentParser = new ContentParser();
        EncryptUtils encryptUtils = EncryptUtils.INSTANCE;
        // The parser and webview scripts are decrypted with no fallback, unlike the webview JSON
        // script below.
        contentParser.setScript(AppHelper.decryptAes(defaultSelector.getParser(), null, null));
        contentParser.setWebviewScript(AppHelper.decryptAes(defaultSelector.getWs(), null, null));
        String wsjn = defaultSelector.getWsjn();
        // The built-in encrypted value replaces the selector's field when it is null or empty.
        // Either way, the chosen string is decrypted on the same path below.
        if (wsjn == null || wsjn.length() == 0) {
            wsjn = "HvdNwHPvLiqIUVD3OVef4fTyLUSXYnCQVN4e6V0DyG5A44IJn0QF/ypZfwZ2XiVy71oozvmfr/K/SjePvIq/BAcR/RkqK8Lo1BfyLT8ro2HXrwJe3WbQqgmjHYzCteaOH6VuHEWpsuqBs+TSZoMi8fDWCYeJrE9+nlcBmRjCOBiTLSTLhbXONFXtOZ9k7lv4nYgO+FdccM5g46A9uLP6xC4NxsUnFC7aQXi1WLyVil4cfKT51gZ2ONcvTfWaUEqBCk98pErVivynQ19pTjvXHCGnLL3F78kKRngDyjEVV03EnKAw6MZweoUBJLxBZ8xdhinl0ufapn41n9a+AycCx5R2kWfD3dESF0oxy4jw2bmPeiFs6hk0r5qkv4eunovHhxJpfQ9vKAT/X9v6gSqeQcxkJ92NOUojER3z2cfDDX8mAxezcOdClXQdkCt8fR9Ad6/mPCOVerRLt5AMkmDjXlEyPirDxh2fA1CmJk709JCGfbc24v8dpytxXpTdgZibOacR8PF9h2EovCJtKEhsna8XtUZeo0XZqqkflbPoG9LDacfdUVJTAJexX4BEVxK5p9CLQCDqQ6uZahvkI1UHPaJW8HJ8T4lyYAFGiwff3muQ7z4/7Nwxap6aSoCkwEtCfxX3DvOo8R50zI5cgO1S0K3DNmBTKaiKrVHYiAKCvGB+2blXsTMNvTJyfLuG/kexp6RtZ1lhdPpFUYlKrcehv55DFMH1MLAIKACEOYzKMNV4WsJqevVjVCRXBEtcuR+8PxzfAPDhZFl9ynmbHfFROcu7FJsdw5TXKYLglCA0CEO4YRJJMs3iBU0E6fgkdkVJdIBMytxkFSgKFgW7rbJUENMi2VaxIt7BrWgSEvWxS5Jeev8vzysBrf9QgLd6dCuSgS5V6mls6dSkT8A93E1kbS5Rcc58sKW5T+K+miBWr1kIu/T6zJyZ/sMCq40jddnn/dPrRkt1t4ebxoy7GkSqgfHJ10pNP46656FZjByhKsCNr7NAyWZ/DNJDTkOZzlc3WWMABvzeweDGsCQy734d1U+50Pg0ToEFjTTFic0Rxq6y4L0nyg7gkWgqxVRKUxme8u1MVlFww7r/4vAXQjgNgPjvB1sHC3OyDxWVn1x6opfnG5WTkXBh2EtK5qAXyZc4UWmuu5yk+EkBGCdDpLjb0SRMejV/z2/L5zIfAO5cE6qn9rhZ2UzICBoHrVsVzjRv5O4BeIcoMTvNTmq/UJ6IgNKSiAfu13jim3IQJG1o+FP+f7U3uCiRPCV0uQyrvmI/I/om+UeyfcOlHPYjMK2Y2J8798mN68uZYulEAlNLbM/73QLiXw71aButXwxQtEA4NxI1pvWuKa9kPsyaYNpa1RFMNxdIpC0YzIZrf9McY4jgsGkS6iQ5So39lkhhMwJITXLvdVAuNam+3l6UmZeCU88a2io8C83ZkZkK08ds136sWIxAdX3w74w2Rw1S/f2EgbcSoqWrm8ijNvrKT0mNK9dtWlFhPguk+8Fel83Z3xr1EtPDE5aCX3+QeFAzkAiWLY7ZNeF978LGeCGclNnJsx7R7zk5IJFEk8pxkjHeSEMPLBrUrKTnHvfAjAyVBNl4bKgwhIn5hxBgdoOw1F0I+lBUpQmaeh/BAU8hsCLbEshXhpdeR0lNE3GLGl4q186UbUNoQYpDYQJsqEvLDVf2+hTtwK0aUqY28lp88ZNI0yda2OWYT6k9IPd6j1YgoAU0U07YA+tRAf0P2gc8MObUzQV5hVn7LoVNec1/LN2qg5qm6ImlUQmPjZzi0OySHbqNxffIDHtc6ag2nyVnaOPKj9OWw8kls/xx4FOEtJ5Gq8+hDkZSvlGR4ZOohwpEWodItNtknTjdK+aIIsZMRQDHOhpEcYiKhBz1G572Jl/SfHa1IXtKONiDekc7s8OuY7X6ltfqTVqn2lveDm8VKI40ABOtu82M2YDY35t+MeVgUAA3vAlwxrAlobbryk3pVTaIrI64vR0s3DOHHNRJ/tLJGamioRg3cPpannquyqm2Rl2dJDn6tVHYQzzs9GKZ0QjlRDtRQjDGmWlsfBlsC0ouWv2bhwCS216ed88pvtmDZObT1rS/qSdxY3Srj9HOq8b14Zed+kZmNbCAr22vbjg9IcBj+AKdcigF/x1qgB8air1SDCOeLZ2QaZ5yqudBkPzoWk0Dy0NZA3jqutpMSizls5Yl7mP3YO9gewTEFM/qZBJ6JQZpMU4xnsso7UcQyAC6tNX4+ajpERYCWWZfmsmYS2JYb7A9KFlw7W6adWTK5XqePrmJNPHRmekpVGaaCHft4CRR6s0pc39MJi6GPwsm3IOvo1XyQNFiEIzBfvkQzuZ+Y2p85bdOhNXY5jMxMNg6BR4tUtMfGdlpEM6XCmkYmU5TkUxlNl0fsI8NlJMe2t7cJIafn6F08Ws3vzw5xEtxVHFrzaHOvZ4lkIaoV80KpKtEkF6otO38TQ+2ASKYkd0FsNvuSC8K3kqzlcZxGKaibFeFpU9Y0zYLy0HHIBqj3N085m5aC1RN83VZDtlv0GxFNmQgGi3iE6LZJbmDgmiR0+BhgaeEiiJPe9wK5KrVDDpQbpl6g+qp1pUomq2GH2veW+LCSnFks22OKz4YvitezwUu8tM9PAr+yNiMTPt2a4IGUTzcvVd7rhtbflMSMB36wfEQD/lW9N8iuRSJjiu7nuuQx9BxKK+XphOO5inopoePlAbIDKHSvhBLwq714dw3I8157P/eYfXfNlYSY1zwq1IKo05PPArN6dHGLtYFJqGhN5D7S/qhgBX0GWVypuYcxGCUD/4Vh5UXzWekqbpumVAkpBFJqu7A5Db85u1fo8ick6gphWbBtCGBUBzEALBvpTsgu+LhxsAi+/WykQ6NfC3d4vAtqk/FGC296Xz8UGuc71BIZqz4QEQ5btdrRMynxzUPNqouMTT+HD1Fbu01e7BOfgz7ztJu/4rBKeo3OtltO0TWagjAR1ryNEe9ks4w54mUfNtKgMd9sVckFIhcIjnHBpiQU19i2/YNI4WmRPINfz/UlhCmzP2pnccJHlycDamSqjutjSU8iUxB3ovlFj97+gHnza8rQr5KB7nddkbgNZxbgATNS9qYgFaSzLpwWOYleL9wRLcZl6OnWPs8I+EOud/2KEGb7jce+mESLk61Bnb2Uf2o+QlNH4TvOklZKtIVekKoAp0i0vCv4VfduPKfwxp+xlDZzRfDtv1AlJXRZEo43q9q2cOoX/ErITgwWg0HdlAugsbnd2gs0/6PQbsFu1I25kwCWxR2m8aCLmDI69x2R8HuEor2vknVLDkqKCklAJ/MhpziSPXi3mkg5TY3ix0qVc24h+cCO2fxhMZqAZcCiwTs8pePIEv+ESqFGlxki5RKg5yFnbSHRFEwWJZPnT5tdmglqkYroQ7tkyZcZIacUu1gnkcKUfquHKhmH524TmWsT061ydBKHtEu3i9QuhHJuA9j9gt3rcbu7npC5AniyRWSXU88aCfSOfIq0EAr4gtN8HACkqyrJYJHGeJdT7BrvT43/Jj/2HJqO9cIs5bFC14zjeZXomTRysMyElLRcMqRhRZeRZkwgJS4JEqefqgPiG5WdsU29ma29qd9clpOmmKsfu4e6WBr2ZuR1hFcQEm54kq+WIxyFWW6UmJFBIiSVcWLwgre2+6NH/9LoxPxwwIOTNPwJMIVTTaOTfD5nZtDgSGvzTssB2WVxjHIwy3cWtNA3MPTS3umA1fDdPA5hKWtslZ3QTxPAUPRuAXBPBQvfi4N+Qz2S+VxHfmG4zQ5dAqUuxyVQstL+rJV+rXPPtsPvN9WJP677bieuHAV5NfRJRcLw/ojvDETlxwLtsbqDjGQdJtqCqlT7pnAwSxbeZkoYNebp19IyV3CQbN4kCSNp5DzuSIn5Cwvbf5wrLjEy+1/5tyEakE+NU9UHJDGNCmT2sJiFd4tTiR0q61CjwmJt/fiqnhsa6wliQ3A1SIXEKS7n/lH22S43ZrRm/xPfjUUz9w/5Um+hXWSSHr8RaDiYBRQhIHmIYe6t6riHkEthg/3I7pUGYVHE+krZU1BsFNTh2n/p5V5GgDFAJCcjqdQJitgIRSLFloy83gasUojTd96mTmdb8TL9/XKYecyuBNEgc4Rf3qhRU7reIsba9pZOdtcEZhkUEzK1pu1lazri10GRpENXHHfYxo3SWE87Q/7ttGliZD9R1Bqwewza0zjk2JDRVIYpzOBiQ2/yQAAn0bCmjtRYJM3BqQZZt/WTW4BfNwu7S9NKMMPadmbVOPllMM5tuyrJ5I8v/R4Jfbx8C2xPr8kD3Arsp2NdyNwa37IMdyAv1LWSsS5y+QhtO4gLyGGAEDY6aTXzyiUjwk/1BhOPFDQcp7zxaZH8FbmrIsXnETGwNqT+ds88scGQSE6UCW5+xvWUIdUTnxl3lyFcRkIctSgOdsj+1E497DK2KLvHIvb5rnMxJ3oKdTcdZSI2Orr+zna3oMYnZDivOPs7C4kTb6QRA8f2jk+UOCn8t9u+c8Q56naGuDaTYdTPL6EOy24qAvLbbGYKGu+0xb1D7oxjs+AhcYrG7g+AroKhJu98erU/TKwvY1Sh4aR1qWSTwimAO28PkQMaoEMUQvvo7nsZttqWSS8YqVXjsxs21JkUITfMFRv7F+GNlWOHEbGXK15qw4Sy07u7V1fwyy6UkP31TiojHEvZ+pYEuSMm79ljNDMBp08SpWP59JLcDxntBQQvJ4q8bDTHkOEWzf/DfpySa7OOctZHGcIAUgYupl2KGkt08QhZL8UvdsPOzIKiZu498MYz8l1tj5DQ8uKnkxe9yy+euDLP/NIJ+CGHXZQTo8nTnYOLbt3K1Uuo+wXK8ns6jVad2t8jQe1h078g61Y2Ldhu74AkkZ1WofBpE4tTzfuA0pS5RyitaJL4vjHNIxDfOByCjbhQ1GhOCKi5yvMVpBVfFMwdQLbGZYiTzGEMkFS/1aH2ultaelM8ReiUiWdWqILAqVhm1YNs9ym2JTXnC+A6mYCOGBq8qYEy029ipJuSbFHtAtEOo94euSl4+VEM5pzHbV4VxrRWdpUDEPywT9Ebc3+dKLfozc8vCtaqwHTTJIjq3zJXkFI5CBwZwpULsEsJtvNp37j3PXfbOFfEn0aCND+gQ2eI0kBn0hY6cyMH+pvdetlRMJ7ff/Mz99Muhwi3DfQfMfSFCGnKoiSPm/ntq+tyQtdPP//1yls9Qg7pqbK6kBv0zLsTZKgHEb9T54euBgOAc4A8m3V7s4CF+ZaumKrO2srLo0jovObQzbIFlGnaW3b6sAViuD+d2elVjIENQpxCLJOn0q1zAkEmKJaFBiCOyB33weiLYNSlp1XhdQffPy/78bYVdWvZGfpijaPB+BQCDvEMyLTVVncSJs1m7+dtA1KBE02OtDxunmdfst+iqZdI+mYADAYlBlGVvjA0NebkzWmKurgLlMu8Oyzo5Ezi+Ikab+PotsYq6fJosALB7e4LyI9yyrjDKJMJfiREiJpT2TAXVy9UInQcXsoI94RXgoEPA8Hi9vT23XFMi1kih0hR0wj69950hFHXSO12zBtfzwejtNBp+m+LJfERQa+pzjDHPKx15bLbEC8u3YfE8Cb0i3W+9eABE2uTXI1c7JPmdAAtR7wuL45y+njdlOyE/LyIeBo1jgTZyDwI/B/T1q/OhyTnFUq11naoeqePRI2ix/uX9jd+kkob56L3SRh7UHN2HPDkU7sOAEA1bNu/DIB+8F12cI+Dw62UjXydo3l/NGTSc8mFz4LfJ5i31JAeM6F6sXnYxTgfn4Irm64Gh9zu1xxNUUTQAPWVK+rP1+9lf/CV/swNk2/7T2pzCRnxtGnud6IV+PopMzO4oTxhhuonVZx0JXF5+pGA6r/Mk7aOyUJmLIKU3ZFLP1eD8dS2Yoag3kSH0DM1/w6nt6uzX4OfxzCjtvLjB5pzb1PdgHqlc3M5txb6IkTkvpS2gm4DefQh65rC7w68wAdz+TiEWFc82nsPUYx/wIr3e5LtBFDbhh4qtMMhIxA7A7Hgx2a4DyWl0W94vf7dWE9mQEzAQxrMSvyJAzIpuc6PdfotozNXkAOdJqSSVlTmknnew0WnzeXTWNAPcd7qpF0wD6dZYidL+zhbR53C/peerYsvlBhjJ6FvmAEKQcYE6XCVCu3406x1iDREuy/qb3U5QTZ9vY0oXBl2zqOZOfAy586/KQvU4lXeiskPhv8L2MvqrKfb7g9ibKz25Vwwdm2FG65W7ioAVMEyR0bdKRAjO+AAwvtVW0FIqyXQFFOmY/opw0LnAJP+cHN/2d4+qWBgxpYIPUysapOU1xIkEZk9AMdxGvbuYr2EvvF3VfKrj+Hbn25DftXLoctowmCM1mgIdbTwbrHtXmOPyQBPAF0ALAUDYKqr6ZklYX7Vp1Tmy2NshgTkAoOeWr9FaGoZu2YaBPQGoS03QfUYPQD9lAHP7T2bSWyMc5tdprO8c4iECChLKHJjQ==";
        } else {
            // The field is re-read after the emptiness check has already shown it is non-null, so
            // checkNotNull passes here.
            wsjn = defaultSelector.getWsjn();
            Intrinsics.checkNotNull(wsjn);
        }
        contentParser.setWebViewScriptJson(AppHelper.decryptAes(wsjn, null, null));


        String erls = AppHelper.decryptAes(defaultSelector.getErls(), null, null);
        Type type = new ListOfStringsTokenB().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // The decrypted text is deserialized as a list of strings. A null result becomes an empty
        // list, so setUrlErrors never receives null.
        List deserialization = (List) twitchDataStore.dataUtils.deserialize$data_release(erls, type);
        if (deserialization == null) {
            deserialization = new ArrayList();
        }
        contentParser.setUrlErrors(deserialization);
        Collection errors = contentParser.getUrlErrors();
        // This checks the parser's stored list rather than the local, so it catches both an empty
        // deserialized list and a null getter. Either case falls back to a single built-in URL.
        if (errors == null || errors.isEmpty()) {
            List asList = ListUtils.asList(new String[]{"https://clips.twitch.tv/clips/clip_missing"});
            contentParser.setUrlErrors(asList);
        }

        String wr = AppHelper.decryptAes(defaultSelector.getWr(), null, null);

        DataUtils dataUtils = twitchDataStore.dataUtils;
        Type type2 = new ListOfStringsTokenC().getType();
        Intrinsics.checkNotNullExpressionValue(type2, "getType(...)");
        // Watch resources follow the same decrypt, deserialize, null-to-empty pattern. The result
        // is cast to ArrayList, so the deserializer must yield that type for this token.
        ArrayList strings = (ArrayList) dataUtils.deserialize$data_release(wr, type2);
        if (strings == null) {
            strings = new ArrayList();
        }
        contentParser.setWatchResources(strings);
        String cv = AppHelper.decryptAes(defaultSelector.getCv(), null, null);
        Type type3 = new StringMapTypeC().getType();
        Intrinsics.checkNotNullExpressionValue(type3, "getType(...)");
        // The URL converter map is deserialized the same way, with a null result replaced by an
        // empty HashMap.
        HashMap deserialization2 = (HashMap) dataUtils.deserialize$data_release(cv, type3);
        if (deserialization2 == null) {
            deserialization2 = new HashMap();
        }
        contentParser.setUrlConverter(deserialization2);
        String cvEx = defaultSelector.getCvEx();
        // Only null triggers the built-in encrypted default here. An empty string from the
        // selector is passed on to decryptAes unchanged.
        if (cvEx == null) {
            cvEx = "x/1Xyj5hkTJqIL97AEKgTolUI0CWBNuP93GZX7FWL1rrpREQceSu8Jw0S74lgvEM/A6Hra1MfXWasCKmxtWKP4UJ5GPmWSCOj3/0S+ThegE=";
        }

        String decryptedString = AppHelper.decryptAes(cvEx, null, null);
        Type type4 = new NestedMapTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type4, "getType(...)");
        // The extra converter uses a nested map type token. A null result becomes an empty
        // HashMap, so setUrlConverterExtra always gets a map.
        HashMap deserialization3 = (HashMap) dataUtils.deserialize$data_release(decryptedString, type4);
        if (deserialization3 == null) {
            deserialization3 = new HashMap();
        }

        contentParser.setUrlConverterExtra(deserialization3);

        // The two page-event flags are copied straight from the selector, with no defaults
        // applied.
        contentParser.setUseWSPageEvent(defaultSelector.getUseWSPE());
        contentParser.setUseWSJNPageEvent(defaultSelector.getUseWSJNPE());

        List jnpes = defaultSelector.getJnpes();
        // A null list falls back to the two entries "cv" and "pf". A non-null empty list is kept
        // as is.
        if (jnpes == null) {
            jnpes = ListUtils.asList(new String[]{"cv", "pf"});
        }
        contentParser.setUseWSJNPageEvents(jnpes);

        // The user-agent and ads flags, like the flags above, are taken from the selector as they
        // are.
        contentParser.setUseUAPC(defaultSelector.getUseUAPC());
        contentParser.setAllowAds(defaultSelector.getAllowAds());

        Long dla = defaultSelector.getWsDla();
        // A missing webview delay becomes 3000. Any value the selector supplies, including zero,
        // is used unchanged.
        if (dla == null) dla = 3000L;
        contentParser.setWsDelay(dla);

        Long dla2 = defaultSelector.getWsjnDla();
        // A missing webview JSON delay becomes 500, on the same rule as the delay above.
        if (dla2 == null) dla2 = 500L;
        contentParser.setWsjnDelay(dla2);

        contentParser.setVidato(defaultSelector.getVidato());

        Observable request;
        // The cached token read here decides whether a network token request is built.
        TwitchToken twitchToken = twitchDataStore.twitchToken;
        // A new token is requested when none is cached or its expiresAt is at most 300000 ahead of
        // System.currentTimeMillis(). Otherwise the cached token is reused and no network call is
        // made.
        if (twitchToken == null || twitchToken.getExpiresAt() <= System.currentTimeMillis() + 300000) {
            // Worked example: with expiresAt equal to now + 200000 the test 200000 <= 300000
            // holds, so a request is built; with now + 400000 it fails and the cache is reused.
            // System.currentTimeMillis is in milliseconds, so the margin is five minutes.
            Observable<TwitchToken> requestToken;

            // getClass dereferences flavor, so a null flavor fails before any request is built.
            twitchDataStore.flavor.getClass();
            // The flag picks which client id, encoded secret and service method build the request.
            boolean redditKc = AppHelper.isRedditKc();
            TwitchAPI twitchAPI = TwitchAPI.INSTANCE;
            TwitchTokenApi twitchOauthService = twitchDataStore.twitchOauthService;

            if (redditKc) {
                String userAgent = twitchDataStore.getUserAgent(TwitchDataStore.getDefaultSelector());
                String cid = AppHelper.getTwitchCidKc();
                // Flag 0 is Base64.DEFAULT. The decoded bytes become a UTF-8 string sent with the
                // client id, the client_credentials grant and the user agent.
                byte[] decode = Base64.decode(twitchAPI.getSidKC(), 0);
                Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                // This branch calls requestUserToken with the KC client id and secret.
                requestToken = twitchOauthService.requestUserToken(cid, new String(decode, Charsets.UTF_8), "client_credentials", userAgent);
            } else {
                if (Intrinsics.areEqual("reddit_kc", "social")) {
                    String userAgent = twitchDataStore.getUserAgent(TwitchDataStore.getDefaultSelector());
                    String cid = AppHelper.getTwitchSocialCid();
                    byte[] decode = Base64.decode(twitchAPI.getSocialSid(), 0);
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    // This branch pairs the social client id and secret with requestAppToken.
                    requestToken = twitchOauthService.requestAppToken(cid, new String(decode, Charsets.UTF_8), "client_credentials", userAgent);
                } else {
                    String userAgent = twitchDataStore.getUserAgent(TwitchDataStore.getDefaultSelector());
                    String cid = AppHelper.getTwitchCid();
                    byte[] decode = Base64.decode(twitchAPI.getSid(), 0);
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    // This branch pairs getTwitchCid and getSid with requestToken.
                    requestToken = twitchOauthService.requestToken(cid, new String(decode, Charsets.UTF_8), "client_credentials", userAgent);
                }
            }

            // Each emitted TwitchToken goes through TokenExpiryMapper with the data store, and its
            // result becomes what request emits.
            request = requestToken.flatMap(new TokenExpiryMapper(twitchDataStore, 1));
        } else {
            // Both branches assign request, so the chain below is the same whichever path was
            // taken.
            request = lk.a_2.h(Boolean.TRUE);
        }

        // Begin processing the request
        return request.onErrorReturn(CompositeFunction.ErrorNotFound).flatMap(new MediaFetchMapper(twitchDataStore, mediaUrl, defaultSelector, contentParser, 2));
    }

}
