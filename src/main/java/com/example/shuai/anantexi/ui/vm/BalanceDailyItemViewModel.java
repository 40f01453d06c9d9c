/*
 * Turns one daily balance record into the display fields for a list row: a label for the event
 * type, a signed amount string and a text color. All of these are computed once in the
 * constructor, so later changes to the entity are not reflected in them.
 */
package com.example.shuai.anantexi.ui.vm;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.example.shuai.anantexi.entity.DailyRecordEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BalanceDailyItemViewModel  extends ItemViewModel<BalanceDailyViewModel> {
    public String strAmount;
    public String balanceEvent = "";
    public Integer color = Color.BLACK;

    public DailyRecordEntity entity;

    public BalanceDailyItemViewModel(@NonNull BalanceDailyViewModel viewModel, DailyRecordEntity entity) {
        super(viewModel);

        // Codes 0 through 15 and 91 have labels; code 0 and every unlisted code share the
        // unknown-type label.
        int balanceEventType = entity.getBalanceEventType();
        switch (balanceEventType){
            case 0:balanceEvent = "未知类型";break;
            case 1:balanceEvent = "车费";break;
            case 2:balanceEvent = "推荐司机一次性奖励";break;
            case 3:balanceEvent = "推荐乘客一次性奖励";break;
            case 4:balanceEvent = "推荐支付提成";break;
            case 5:balanceEvent = "活动奖励";break;
            case 6:balanceEvent = "提现";break;
            case 7:balanceEvent = "提现手续费";break;
            case 8:balanceEvent = "提现回退";break;
            case 9:balanceEvent = "回退补偿费";break;
            case 10:balanceEvent = "现金收款-手续费";break;
            case 11:balanceEvent = "爽约金";break;
            case 12:balanceEvent = "强派拒单处罚";break;
            case 13:balanceEvent = "强派奖励金";break;
            case 14:balanceEvent = "平台基础信息费";break;
            case 15:balanceEvent = "派单奖励金";break;
            case 91:balanceEvent = "车费-线下";break;
            default:balanceEvent = "未知类型";break;
        }

        String amount = entity.getAmount();
        // direction is unboxed by the comparisons below, so it must not be null. Direction 1 gives
        // red with a plus, so amount 12.50 becomes +12.50; direction 2 gives black with a minus,
        // -12.50. Any other value leaves strAmount null and the color black.
        Integer direction = entity.getDirection();
        if (direction == 1){
            this.color = Color.RED;
            strAmount = "+"+amount;
        }else if (direction == 2){
            this.color = Color.BLACK;
            strAmount = "-"+amount;
        }

        this.entity = entity;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("item click");
        }
    });

    public BindingCommand itemLongClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ToastUtils.showShort("item long click");
        }
    });
}
