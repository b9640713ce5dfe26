package com.code.app.downloader.hls.db;

import android.content.Context;

import androidx.room.d0_2;
import androidx.room.e_2;
import androidx.room.n_2;

import com.code.app.downloader.hls.db.dao.DownloadEntityDao;

import ge.a0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HLSDatabase_Impl extends HLSDatabase {

    public volatile DownloadEntityDao dao;

    @Override // androidx.room.z_2
    public final n_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new n_2(this, hashMap, hashMap2, "HLSDownload");
    }

    @Override // androidx.room.z_2
    public final b2.g_2 f(e_2 configuration) {
        d0_2 openHelper = new d0_2(configuration, new database.OpenDelegate(this, 7, 1), "c9d4b93a709118e613776dbae255bb91", "4f29bfa2d54e40eb3e002c52fa04faf5");
        Context context = configuration.a;
        a0_2.j(context, "context");
        b2.e_2 helperConfiguration = new b2.e_2(context, configuration.b, openHelper, false, false);
        return configuration.c.i(helperConfiguration);
    }

    @Override // androidx.room.z_2
    public final List g(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // androidx.room.z_2
    public final Set i() {
        return new HashSet();
    }

    @Override // androidx.room.z_2
    public final Map j() {
        HashMap hashMap = new HashMap();
        hashMap.put(DownloadEntityDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.code.app.downloader.hls.db.HLSDatabase
    public final DownloadEntityDao getDao() {
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new DownloadEntityDao(this);
            }
            return this.dao;
        }
    }
}
