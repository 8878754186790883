package com.brarefen.board;

/** No data-bound layouts here: knows none, as the base adapters' mapper. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
