package com.blizzard.tool.core.bus;

import androidx.lifecycle.MutableLiveData;

public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {}
