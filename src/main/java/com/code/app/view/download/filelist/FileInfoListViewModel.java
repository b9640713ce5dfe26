/*
 * List view model whose fetch and reload both do nothing.
 */
package com.code.app.view.download.filelist;

import app.ui.list.BaseListViewModel;

public final class FileInfoListViewModel extends BaseListViewModel {
  @Override
  public void fetch() {
  }

  @Override
  public void reload() {
  }
}
