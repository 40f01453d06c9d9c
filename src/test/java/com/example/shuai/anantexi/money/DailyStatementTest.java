/*
 * Checks the daily statement reached from the personal center. After one cash trip with a dispatch
 * reward, today's list holds three colour-coded rows. Picking another day on the date screen
 * reloads both the list and the title for that day, and picking today again brings the rows back.
 * The rows helper flattens each item so the whole list compares in one assertion. The pick helper
 * drives the date screen's calendar and confirm button; each pick must start from the title the
 * statement shows at that moment.
 */
package com.example.shuai.anantexi.money;

import android.app.Activity;
import android.graphics.Color;

import com.example.shuai.anantexi.databinding.FragmentBalanceDailyBinding;
import com.example.shuai.anantexi.databinding.FragmentSelectDateBinding;
import com.example.shuai.anantexi.ui.vm.BalanceDailyItemViewModel;
import com.example.shuai.anantexi.ui.vm.BalanceDailyViewModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DailyStatementTest extends MoneyTestBase {

    /**
     * Flattens each row to its event, signed amount and a colour word; a colour other than red or
     * black adds no word, so such a row shows up as a bare pair in a failed comparison.
     */
    private static List<String> rows(BalanceDailyViewModel vm) {
        List<String> out = new ArrayList<>();
        for (BalanceDailyItemViewModel item : vm.observableList) {
            out.add(item.balanceEvent + " " + item.strAmount + (item.color == Color.RED ? " red" : item.color == Color.BLACK ? " black" : ""));
        }
        return out;
    }

    /** Picks the day on the calendar of the date screen opened from the statement, and confirms it. */
    private static void pick(Activity statement, String title, LocalDate day) {
        // The title text is the date the statement currently shows and is what opens the date
        // screen, so the caller must pass that exact text.
        click(statement, title);
        Activity select = open(statement);
        ((FragmentSelectDateBinding) fragmentBinding(select)).calendarView
                .setDateSelected(CalendarDay.from(day.getYear(), day.getMonthValue(), day.getDayOfMonth()), true);
        click(select, "确定");
        // Confirming closes the date screen; a screen still open means the chosen day was not
        // taken.
        assertTrue(select.isFinishing());
    }

    @Test
    public void statementShowsTodaysRecordsAndThoseOfThePickedDay() {
        String token = driver("13611000301");
        // Payment type 2 is cash, so the statement gets an offline fare row beside the reward of 2
        // and the fee.
        trip(token, "{lat:39.9,lng:116.4,rewardAmount:'2'}", 2);
        Activity center = userCenter(token);
        click(center, "每日对账");
        Activity statement = open(center);
        BalanceDailyViewModel vm = ((FragmentBalanceDailyBinding) fragmentBinding(statement)).getViewModel();
        // Three rows: the information fee, the dispatch reward and the offline fare.
        waitFor(() -> vm.observableList.size() == 3);
        // The title holds month and day only, zero-padded; for example 5 March shows as 03月05日.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM月dd日"));
        assertEquals(today, vm.titleDate.get());
        // money in is red with a plus, money out black with a minus
        assertEquals(List.of("平台基础信息费 -1.00 black", "派单奖励金 +2.00 red", "车费-线下 +12.00 red"), rows(vm));
        settle(100);
        // Beyond the view model, the same texts must also reach the rendered views.
        assertTrue(texts(statement.getWindow().getDecorView()).containsAll(List.of(today, "派单奖励金", "+2.00")));

        // A past day on which this driver had no trips yields an empty list.
        pick(statement, today, LocalDate.of(2020, 3, 5));
        waitFor(() -> vm.observableList.isEmpty());
        assertEquals("03月05日", vm.titleDate.get());
        assertTrue(texts(statement.getWindow().getDecorView()).contains("03月05日"));

        // Picking today again restores the three rows, so the list is reloaded by date rather than
        // cleared for good.
        pick(statement, "03月05日", LocalDate.now());
        waitFor(() -> vm.observableList.size() == 3);
        assertEquals(today, vm.titleDate.get());
    }
}
