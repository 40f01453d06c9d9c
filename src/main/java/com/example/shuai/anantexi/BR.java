package com.example.shuai.anantexi;

/** Binding variable ids, as the data binding compiler generates them. */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int viewModel = 2;
}
