/*
 * Data binding adapter that lets a layout attach two optional commands to a
 * TwinklingRefreshLayout. One command runs on pull-to-refresh and the other on pull-to-load-more,
 * and both are delivered through a single listener.
 */
package com.example.shuai.anantexi.twinklingrefreshlayout;

import android.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

        /**
         * requireAll = false lets a layout set only one of the two attributes. The unset one
         * arrives as null, which is why each callback checks for null before executing.
         */
        @BindingAdapter(value = {"onRefreshCommand","onLoadMoreCommand"},requireAll = false)
        public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout twinklingRefreshLayout,final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
                twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                        @Override
                        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                                super.onRefresh(refreshLayout);
                                if (onRefreshCommand!=null)
                                onRefreshCommand.execute();
                        }

                        @Override
                        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                                super.onLoadMore(refreshLayout);
                                if (onLoadMoreCommand!=null)
                                    onLoadMoreCommand.execute();
                        }
                });

        }
}
