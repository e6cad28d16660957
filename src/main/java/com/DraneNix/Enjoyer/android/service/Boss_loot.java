/*
 * Answers lookups keyed by a numeric id passed as a decimal string. Three predicates test the id
 * against fixed sets of values, and two builders return hard-coded id lists written as "(a,b,c)"
 * for use after an SQL IN. Every method is static, parses its own argument with Integer.valueOf
 * and keeps no state, so calls can come in any order. isNewZone and isMythic hold the same twelve
 * values, and SQLofTrashMobs covers two of them. isNewBoss accepts every id above 1021 except
 * 1055–1057, while SQLofNewBoss has lists only for 1022–1118, those three included.
 */
package com.DraneNix.Enjoyer.android.service;

public class Boss_loot {

    /**
     * Returns true for every id above 1021 except 1055, 1056 and 1057, with no upper bound.
     * Examples traced through the code: "1021" gives false because the guard skips the switch,
     * "1040" reaches the default and gives true, "1056" gives false, and "5000" gives true even
     * though SQLofNewBoss has no list for it.
     */
    public static boolean isNewBoss(String boss_id) {
        // Starts false so that an id of 1021 or below, for which the switch never runs, falls
        // straight through to the return with this value.
        boolean newBoss = false;

        // Integer.valueOf parses a signed decimal string and the result is unboxed into an int.
        // Null, an empty string, surrounding spaces or a value outside the int range throw
        // NumberFormatException, while a leading plus sign, as in "+1030", parses. The same parse
        // opens every method in this class, so all of them fail the same way on bad input.
        int id = Integer.valueOf(boss_id);
        // The switch is the whole body of this if, written without braces, so the three exclusions
        // and the default apply only above 1021. At exactly 1021 the comparison is false and
        // nothing in the switch runs.
        if (id > 1021) switch (id) {
            // These three cases are the only ids above 1021 that give false. Each one writes false
            // again and breaks; deleting a case would send that id to the default, and it would
            // then return true.
            case 1055:
                // НЕ ЭТОТ ТИП
                newBoss = false;
                break;
            case 1056:
                // НЕ ЭТОТ ТИП
                newBoss = false;
                break;
            case 1057:
                // НЕ ЭТОТ ТИП
                newBoss = false;
                break;
            // Every other id past the guard lands here, including values that SQLofNewBoss has no
            // case for: "1119" gives true here, while SQLofNewBoss("1119") gives "()".
            default:
                newBoss = true;
                break;
        }
        return newBoss;
    }

    /**
     * Returns true only for the twelve ids 259 to 266, 268, 270, 271 and 273. The gaps 267, 269
     * and 272, and every id outside 259 to 273, give false. The set is the same, value for value,
     * as the one in isMythic.
     */
    public static boolean isNewZone(String boss_id) {
        // Reuses the name newBoss from isNewBoss but holds only this method's flag. False is the
        // answer for any id without a case, since the switch below has no default.
        boolean newBoss = false;

        int id = Integer.valueOf(boss_id);

        // Every listed case writes the same true, so the order of the cases has no effect. An id
        // that matches no case leaves the flag false. Example: "267" matches nothing and returns
        // false, while "268" returns true.
        switch (id) {
            case 259:
                newBoss = true;
                break;
            case 260:
                newBoss = true;
                break;
            case 261:
                newBoss =true;
                break;
            case 262:
                newBoss = true;
                break;
            case 263:
                newBoss = true;
                break;
            case 264:
                newBoss = true;
                break;
            case 265:
                newBoss = true;
                break;
            case 266:
                newBoss = true;
                break;
            // 268 is one of the two ids in this set for which SQLofTrashMobs returns a non-empty
            // list.
            case 268:
                newBoss = true;
                break;
            // 270 is the other id in this set with a non-empty list in SQLofTrashMobs; the
            // remaining ten members get "()" there.
            case 270:
                newBoss = true;
                break;
            case 271:
                newBoss = true;
                break;
            case 273:
                newBoss = true;
                break;
        }

        // Single exit point: the flag is either the initial false or the true written by a matched
        // case.
        return newBoss;
    }

    /**
     * Carries the same twelve-value case list as isNewZone, so the two methods return the same
     * boolean for every input. They are separate switches, though, and editing one set leaves the
     * other unchanged.
     */
    public static boolean isMythic(String boss_id) {
        // Starts false so that any id without a matching case returns false, since the switch has
        // no default branch.
        boolean myfic = false;
        int id =Integer.valueOf(boss_id);
        // Examples traced through the cases: "273" returns true, while "272" and "1022" return
        // false because no case matches them.
        switch (id) {
            case 259:
                myfic = true;
                break;
            case 260:
                myfic = true;
                break;
            case 261:
                myfic = true;
                break;
            case 262:
                myfic = true;
                break;
            case 263:
                myfic = true;
                break;
            case 264:
                myfic = true;
                break;
            case 265:
                myfic = true;
                break;
            case 266:
                myfic = true;
                break;
            case 268:
                myfic = true;
                break;
            case 270:
                myfic = true;
                break;
            case 271:
                myfic = true;
                break;
            case 273:
                myfic = true;
                break;
        }
        // Returns the flag unchanged, so a value outside the twelve listed ids always yields
        // false.
        return myfic;
    }
    
    // Список ID для условия IN в SQL-запросе; "()" если рейд неизвестен
    public static String SQLofTrashMobs(String boss_id) {
        // Declared without a value. The return below still compiles because every branch of the
        // switch, default included, assigns it. A new case that breaks without assigning would
        // make the compiler reject the method.
        String trash;

        // A non-numeric or null argument throws NumberFormatException here, before any list is
        // chosen.
        int id = Integer.valueOf(boss_id);
        switch (id) {
            // Yields the single constant
            // "(119332,119342,119333,119340,119334,119339,119331,119341)": eight ids, no spaces, a
            // comma after every id but the last, and the closing parenthesis directly after the
            // last id.
            case 268:
                trash = "(119332," +
                        "119342," +
                        "119333," +
                        "119340," +
                        "119334," +
                        "119339," +
                        "119331," +
                        "119341" +
                        ")";
                break;
            // Nine ids, none of them shared with the 268 list. When either list is extended, every
            // literal except the last must end in a comma. Without it, two numbers run together;
            // with an extra one, a comma is left before the parenthesis.
            case 270:
                trash = "(119343," +
                        "119347," +
                        "119346," +
                        "119344," +
                        "119345," +
                        "119336," +
                        "119335," +
                        "119338," +
                        "119337" +
                        ")";
                break;
            // Every other id, including the remaining ten members of the isNewZone set such as
            // 259, gets the empty parentheses.
            default:
                trash = "()";
                break;
        }
        // Returns the same constant on every call with a given id, because each branch assigns a
        // compile-time string literal.
        return trash;
    }

    // Список ID для условия IN в SQL-запросе; "()" если босс неизвестен
    public static String SQLofNewBoss(String boss_id) {
        // Unlike trash in SQLofTrashMobs, this starts as "()" and the switch has no default. Ids
        // below 1022 or above 1118 therefore return the empty parentheses, and every id from 1022
        // to 1118 has a case of its own.
        String IDs = "()";

        // Parsed the same way as in the other methods, so "+1022" selects case 1022, and " 1022"
        // with a space throws before the switch.
        int id = Integer.valueOf(boss_id);

        // Each list is a chain of string literals joined with +, which Java folds into one
        // constant when it compiles, so picking a case does no concatenation at run time. Each
        // literal carries its trailing comma except the last. An id appended at the end therefore
        // needs a comma added to the previous last literal. An IN test ignores order and repeats,
        // so the order inside a list does not change which rows match.
        switch (id) {
            // Forty-six ids: all twenty from 109824 to 109843, all twenty-five from 109759 to
            // 109783, then 110045. These blocks are typed out again in other cases rather than
            // shared. Correcting an id inside a block means editing every case that contains it.
            // Case 1030 holds the same two blocks with 110051 in place of 110045.
            case 1022:
                IDs = "(" +
                        "109824," +
                        "109826," +
                        "109828," +
                        "109825," +
                        "109827," +
                        "109829," +
                        "109842," +
                        "109830," +
                        "109831," +
                        "109832," +
                        "109836," +
                        "109843," +
                        "109835," +
                        "109834," +
                        "109833," +
                        "109839," +
                        "109840," +
                        "109837," +
                        "109841," +
                        "109838," +
                        "109779," +
                        "109768," +
                        "109773," +
                        "109783," +
                        "109775," +
                        "109771," +
                        "109761," +
                        "109760," +
                        "109766," +
                        "109763," +
                        "109782," +
                        "109765," +
                        "109772," +
                        "109764," +
                        "109767," +
                        "109774," +
                        "109759," +
                        "109776," +
                        "109781," +
                        "109770," +
                        "109762," +
                        "109780," +
                        "109778," +
                        "109769," +
                        "109777," +
                        "110045" +
                        ")";
                // Each case ends in break because, without it, control would fall into the next
                // case and overwrite IDs with that case's list. The only fall-through by design is
                // the 1044 label stacked on 1045.
                break;
            // Forty-two ids: every id from 109884 to 109903, every id from 109950 to 109969, then
            // 110046 and 110047. Case 1031 repeats both blocks and differs only in its two
            // trailing ids.
            case 1023:
                IDs = "(" +
                        "109903," +
                        "109900," +
                        "109902," +
                        "109899," +
                        "109901," +
                        "109898," +
                        "109885," +
                        "109884," +
                        "109886," +
                        "109897," +
                        "109890," +
                        "109891," +
                        "109889," +
                        "109888," +
                        "109887," +
                        "109894," +
                        "109895," +
                        "109892," +
                        "109896," +
                        "109893," +
                        "109957," +
                        "109962," +
                        "109959," +
                        "109969," +
                        "109955," +
                        "109951," +
                        "109965," +
                        "109968," +
                        "109963," +
                        "109958," +
                        "109954," +
                        "109956," +
                        "109964," +
                        "109967," +
                        "109961," +
                        "109966," +
                        "109952," +
                        "109950," +
                        "109960," +
                        "109953," +
                        "110046," +
                        "110047" +
                        ")";
                break;
            // Forty-two ids: the full blocks 109864 to 109883 and 109844 to 109863, written in
            // alternating slices of five, then 109995 and 110048. Case 1043 uses the same two
            // blocks with 110006 and 110032 at the end.
            case 1024:
                IDs = "(" +
                        "109864," +
                        "109866," +
                        "109881," +
                        "109865," +
                        "109867," +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109882," +
                        "109869," +
                        "109868," +
                        "109870," +
                        "109871," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109875," +
                        "109883," +
                        "109874," +
                        "109873," +
                        "109872," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109878," +
                        "109879," +
                        "109876," +
                        "109880," +
                        "109877," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109860," +
                        "109857," +
                        "109995," +
                        "110048" +
                        ")";
                break;
            // Sixty-four ids: twenty ids between 109904 and 109929, then the full blocks 109804 to
            // 109823 and 109784 to 109803 in alternating slices of five, then the four trailing
            // ids 110005, 110010, 110049 and 110050.
            case 1025:
                IDs = "(" +
                        "109912," +
                        "109911," +
                        "109908," +
                        "109904," +
                        "109910," +
                        "109929," +
                        "109906," +
                        "109905," +
                        "109914," +
                        "109926," +
                        "109909," +
                        "109916," +
                        "109907," +
                        "109925," +
                        "109913," +
                        "109927," +
                        "109915," +
                        "109928," +
                        "109918," +
                        "109917," +
                        "109808," +
                        "109805," +
                        "109806," +
                        "109807," +
                        "109804," +
                        "109797," +
                        "109785," +
                        "109796," +
                        "109784," +
                        "109786," +
                        "109823," +
                        "109810," +
                        "109811," +
                        "109812," +
                        "109809," +
                        "109799," +
                        "109788," +
                        "109787," +
                        "109789," +
                        "109798," +
                        "109816," +
                        "109817," +
                        "109815," +
                        "109814," +
                        "109813," +
                        "109800," +
                        "109801," +
                        "109792," +
                        "109791," +
                        "109790," +
                        "109820," +
                        "109821," +
                        "109818," +
                        "109822," +
                        "109819," +
                        "109795," +
                        "109802," +
                        "109793," +
                        "109803," +
                        "109794," +
                        "110005," +
                        "110010," +
                        "110049," +
                        "110050" +
                        ")";
                break;
            // Forty ids and nothing else: the full blocks 109884 to 109903 and 109844 to 109863,
            // alternating in slices of five. It is the only list from 1022 to 1054 with no
            // trailing id outside its blocks. Case 1052 holds the same blocks plus three trailing
            // ids.
            case 1026:
                IDs = "(" +
                        "109903," +
                        "109900," +
                        "109902," +
                        "109899," +
                        "109901," +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109898," +
                        "109885," +
                        "109884," +
                        "109886," +
                        "109897," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109890," +
                        "109891," +
                        "109889," +
                        "109888," +
                        "109887," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109894," +
                        "109895," +
                        "109892," +
                        "109896," +
                        "109893," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109860," +
                        "109857" +
                        ")";
                break;
            // Forty-one ids: the block 109864 to 109883, alternating in slices with nineteen ids
            // drawn from 109804 to 109823, then 110000 and 110040. The missing spaces around the
            // plus signs change nothing in the joined string.
            case 1027:
                IDs = "("+
                        "109864,"+
                        "109866,"+
                        "109881,"+
                        "109865,"+
                        "109867,"+
                        "109808,"+
                        "109805,"+
                        "109806,"+
                        "109807,"+
                        "109804,"+
                        "109882,"+
                        "109869,"+
                        "109868,"+
                        "109870,"+
                        "109871,"+
                        "109823,"+
                        "109810,"+
                        "109811,"+
                        "109812,"+
                        "109875,"+
                        "109883,"+
                        "109874,"+
                        "109873,"+
                        "109872,"+
                        "109816,"+
                        "109817,"+
                        "109815,"+
                        "109814,"+
                        "109813,"+
                        "109878,"+
                        "109879,"+
                        "109876,"+
                        "109880,"+
                        "109877,"+
                        "109820,"+
                        "109821,"+
                        "109818,"+
                        "109822,"+
                        "109819,"+
                        "110000," +
                        "110040" +
                        ")";
                break;
            // Forty-two ids: twenty ids between 109904 and 109929, the full block 109784 to
            // 109803, then 110015 and 110041. Case 1050 repeats both blocks with 109998 and 118719
            // as its trailing ids.
            case 1028:
                IDs = "(" +
                        "109912," +
                        "109911," +
                        "109908," +
                        "109904," +
                        "109910," +
                        "109929," +
                        "109906," +
                        "109905," +
                        "109914," +
                        "109926," +
                        "109909," +
                        "109916," +
                        "109907," +
                        "109925," +
                        "109913," +
                        "109927," +
                        "109915," +
                        "109928," +
                        "109918," +
                        "109917," +
                        "109797," +
                        "109785," +
                        "109796," +
                        "109784," +
                        "109786," +
                        "109799," +
                        "109788," +
                        "109787," +
                        "109789," +
                        "109798," +
                        "109800," +
                        "109801," +
                        "109792," +
                        "109791," +
                        "109790," +
                        "109795," +
                        "109802," +
                        "109793," +
                        "109803," +
                        "109794," +
                        "110015," +
                        "110041" +
                        ")";
                break;
            // Sixty-eight ids, the longest list in this method: the blocks 109970 to 109989 and
            // 109930 to 109949 in alternating slices of five, the twenty-five ids 109759 to
            // 109783, then 110042, 110044 and 110043.
            case 1029:
                IDs = "("+
                        "109974," +
                        "109971," +
                        "109970," +
                        "109972," +
                        "109973," +
                        "109948," +
                        "109931," +
                        "109933," +
                        "109930," +
                        "109932," +
                        "109979," +
                        "109976," +
                        "109977," +
                        "109975," +
                        "109978," +
                        "109938," +
                        "109935," +
                        "109936," +
                        "109937," +
                        "109934," +
                        "109983," +
                        "109984," +
                        "109982," +
                        "109981," +
                        "109980," +
                        "109942," +
                        "109949," +
                        "109941," +
                        "109940," +
                        "109939," +
                        "109987," +
                        "109988," +
                        "109985," +
                        "109989," +
                        "109986," +
                        "109945," +
                        "109946," +
                        "109943," +
                        "109947," +
                        "109944," +
                        "109779," +
                        "109768," +
                        "109773," +
                        "109783," +
                        "109775," +
                        "109771," +
                        "109761," +
                        "109760," +
                        "109766," +
                        "109763," +
                        "109782," +
                        "109765," +
                        "109772," +
                        "109764," +
                        "109767," +
                        "109774," +
                        "109759," +
                        "109776," +
                        "109781," +
                        "109770," +
                        "109762," +
                        "109780," +
                        "109778," +
                        "109769," +
                        "109777," +
                        "110042," +
                        "110044," +
                        "110043" +
                        ")";
                break;
            // Forty-six ids that match case 1022 id for id except the last, which is 110051
            // instead of 110045. Because of that one difference, the two cases cannot share a
            // single label the way 1044 and 1045 do.
            case 1030:
                IDs = "(" +
                        "109824," +
                        "109826," +
                        "109828," +
                        "109825," +
                        "109827," +
                        "109829," +
                        "109842," +
                        "109830," +
                        "109831," +
                        "109832," +
                        "109836," +
                        "109843," +
                        "109835," +
                        "109834," +
                        "109833," +
                        "109839," +
                        "109840," +
                        "109837," +
                        "109841," +
                        "109838," +
                        "109779," +
                        "109768," +
                        "109773," +
                        "109783," +
                        "109775," +
                        "109771," +
                        "109761," +
                        "109760," +
                        "109766," +
                        "109763," +
                        "109782," +
                        "109765," +
                        "109772," +
                        "109764," +
                        "109767," +
                        "109774," +
                        "109759," +
                        "109776," +
                        "109781," +
                        "109770," +
                        "109762," +
                        "109780," +
                        "109778," +
                        "109769," +
                        "109777," +
                        "110051" +
                        ")";
                break;
            // Forty-two ids: the blocks 109884 to 109903 and 109950 to 109969, exactly as in case
            // 1023, ending instead with 109996 and 110052.
            case 1031:
                IDs = "(" +
                        "109903," +
                        "109900," +
                        "109902," +
                        "109899," +
                        "109901," +
                        "109898," +
                        "109885," +
                        "109884," +
                        "109886," +
                        "109897," +
                        "109890," +
                        "109891," +
                        "109889," +
                        "109888," +
                        "109887," +
                        "109894," +
                        "109895," +
                        "109892," +
                        "109896," +
                        "109893," +
                        "109957," +
                        "109962," +
                        "109959," +
                        "109969," +
                        "109955," +
                        "109951," +
                        "109965," +
                        "109968," +
                        "109963," +
                        "109958," +
                        "109954," +
                        "109956," +
                        "109964," +
                        "109967," +
                        "109961," +
                        "109966," +
                        "109952," +
                        "109950," +
                        "109960," +
                        "109953," +
                        "109996," +
                        "110052" +
                        ")";
                break;
            // Sixty-three ids: three full blocks, 109864 to 109883, 109844 to 109863 and 109804 to
            // 109823, rotated in slices of five, then 110001, 110054 and 110053. The blocks do not
            // overlap, so the list holds sixty-three distinct values.
            case 1032:
                IDs = "(" +
                        "109864," +
                        "109866," +
                        "109881," +
                        "109865," +
                        "109867," +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109808," +
                        "109805," +
                        "109806," +
                        "109807," +
                        "109804," +
                        "109882," +
                        "109869," +
                        "109868," +
                        "109870," +
                        "109871," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109823," +
                        "109810," +
                        "109811," +
                        "109812," +
                        "109809," +
                        "109875," +
                        "109883," +
                        "109874," +
                        "109873," +
                        "109872," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109816," +
                        "109817," +
                        "109815," +
                        "109814," +
                        "109813," +
                        "109878," +
                        "109879," +
                        "109876," +
                        "109880," +
                        "109877," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109860," +
                        "109857," +
                        "109820," +
                        "109821," +
                        "109818," +
                        "109822," +
                        "109819," +
                        "110001," +
                        "110054," +
                        "110053" +
                        ")";
                break;
            // Forty-seven ids: the block 109884 to 109903, the twenty-five ids 109759 to 109783,
            // then 110002 and 110055.
            case 1033:
                IDs = "(" +
                        "109903," +
                        "109900," +
                        "109902," +
                        "109899," +
                        "109901," +
                        "109898," +
                        "109885," +
                        "109884," +
                        "109886," +
                        "109897," +
                        "109890," +
                        "109891," +
                        "109889," +
                        "109888," +
                        "109887," +
                        "109894," +
                        "109895," +
                        "109892," +
                        "109896," +
                        "109893," +
                        "109779," +
                        "109768," +
                        "109773," +
                        "109783," +
                        "109775," +
                        "109771," +
                        "109761," +
                        "109760," +
                        "109766," +
                        "109763," +
                        "109782," +
                        "109765," +
                        "109772," +
                        "109764," +
                        "109767," +
                        "109774," +
                        "109759," +
                        "109776," +
                        "109781," +
                        "109770," +
                        "109762," +
                        "109780," +
                        "109778," +
                        "109769," +
                        "109777," +
                        "110002," +
                        "110055" +
                        ")";
                break;
            // Forty-two ids: the block 109970 to 109989 in slices of five, then the block 109950
            // to 109969, then 110017 and 110056.
            case 1034:
                IDs = "(" +
                        "109974," +
                        "109971," +
                        "109970," +
                        "109972," +
                        "109973," +
                        "109979," +
                        "109976," +
                        "109977," +
                        "109975," +
                        "109978," +
                        "109983," +
                        "109984," +
                        "109982," +
                        "109981," +
                        "109980," +
                        "109987," +
                        "109988," +
                        "109985," +
                        "109989," +
                        "109986," +
                        "109957," +
                        "109962," +
                        "109959," +
                        "109969," +
                        "109955," +
                        "109951," +
                        "109965," +
                        "109968," +
                        "109963," +
                        "109958," +
                        "109954," +
                        "109956," +
                        "109964," +
                        "109967," +
                        "109961," +
                        "109966," +
                        "109952," +
                        "109950," +
                        "109960," +
                        "109953," +
                        "110017," +
                        "110056" +
                        ")";
                break;
            // Forty-two ids: the blocks 109864 to 109883 and 109824 to 109843, alternating in
            // slices of five, then 109997 and 110057.
            case 1035:
                IDs = "(" +
                        "109864," +
                        "109866," +
                        "109881," +
                        "109865," +
                        "109867," +
                        "109824," +
                        "109826," +
                        "109828," +
                        "109825," +
                        "109827," +
                        "109882," +
                        "109869," +
                        "109868," +
                        "109870," +
                        "109871," +
                        "109829," +
                        "109842," +
                        "109830," +
                        "109831," +
                        "109832," +
                        "109875," +
                        "109883," +
                        "109874," +
                        "109873," +
                        "109872," +
                        "109836," +
                        "109843," +
                        "109835," +
                        "109834," +
                        "109833," +
                        "109878," +
                        "109879," +
                        "109876," +
                        "109880," +
                        "109877," +
                        "109839," +
                        "109840," +
                        "109837," +
                        "109841," +
                        "109838," +
                        "109997," +
                        "110057" +
                        ")";
                break;
            // Sixty-three ids: the blocks 109930 to 109949, 109844 to 109863 and 109804 to 109823,
            // rotated in slices of five, then 110058, 110059 and 110060. It has the same
            // three-block shape as case 1032, with 109930 to 109949 in place of 109864 to 109883.
            case 1036:
                IDs = "(" +
                        "109948," +
                        "109931," +
                        "109933," +
                        "109930," +
                        "109932," +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109808," +
                        "109805," +
                        "109806," +
                        "109807," +
                        "109804," +
                        "109938," +
                        "109935," +
                        "109936," +
                        "109937," +
                        "109934," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109823," +
                        "109810," +
                        "109811," +
                        "109812," +
                        "109809," +
                        "109942," +
                        "109949," +
                        "109941," +
                        "109940," +
                        "109939," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109816," +
                        "109817," +
                        "109815," +
                        "109814," +
                        "109813," +
                        "109945," +
                        "109946," +
                        "109943," +
                        "109947," +
                        "109944," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109860," +
                        "109857," +
                        "109820," +
                        "109821," +
                        "109818," +
                        "109822," +
                        "109819," +
                        "110058," +
                        "110059," +
                        "110060" +
                        ")";
                break;
            // Forty-one ids: twenty ids between 109904 and 109929, the block 109950 to 109969,
            // then the single trailing id 110035.
            case 1037:
                IDs = "(" +
                        "109912," +
                        "109911," +
                        "109908," +
                        "109904," +
                        "109910," +
                        "109929," +
                        "109906," +
                        "109905," +
                        "109914," +
                        "109926," +
                        "109909," +
                        "109916," +
                        "109907," +
                        "109925," +
                        "109913," +
                        "109927," +
                        "109915," +
                        "109928," +
                        "109918," +
                        "109917," +
                        "109957," +
                        "109962," +
                        "109959," +
                        "109969," +
                        "109955," +
                        "109951," +
                        "109965," +
                        "109968," +
                        "109963," +
                        "109958," +
                        "109954," +
                        "109956," +
                        "109964," +
                        "109967," +
                        "109961," +
                        "109966," +
                        "109952," +
                        "109950," +
                        "109960," +
                        "109953," +
                        "110035" +
                        ")";
                break;
            // Forty-two ids: the blocks 109884 to 109903 and 109864 to 109883, alternating in
            // slices of five, then 110007 and 110036.
            case 1038:
                IDs = "(" +
                        "109903," +
                        "109900," +
                        "109902," +
                        "109899," +
                        "109901," +
                        "109864," +
                        "109866," +
                        "109881," +
                        "109865," +
                        "109867," +
                        "109898," +
                        "109885," +
                        "109884," +
                        "109886," +
                        "109897," +
                        "109882," +
                        "109869," +
                        "109868," +
                        "109870," +
                        "109871," +
                        "109890," +
                        "109891," +
                        "109889," +
                        "109888," +
                        "109887," +
                        "109875," +
                        "109883," +
                        "109874," +
                        "109873," +
                        "109872," +
                        "109894," +
                        "109895," +
                        "109892," +
                        "109896," +
                        "109893," +
                        "109878," +
                        "109879," +
                        "109876," +
                        "109880," +
                        "109877," +
                        "110007," +
                        "110036" +
                        ")";
                break;
            // Forty-one ids: ids drawn from 109844 to 109863, alternating in slices with the block
            // 109824 to 109843, then 110012 and 110037.
            case 1039:
                IDs = "(" +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109824," +
                        "109826," +
                        "109828," +
                        "109825," +
                        "109827," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109829," +
                        "109842," +
                        "109830," +
                        "109831," +
                        "109832," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109836," +
                        "109843," +
                        "109835," +
                        "109834," +
                        "109833," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109857," +
                        "109839," +
                        "109840," +
                        "109837," +
                        "109841," +
                        "109838," +
                        "110012," +
                        "110037" +
                        ")";
                break;
            // Sixty-seven ids: the blocks 109970 to 109989 and 109784 to 109803 in alternating
            // slices of five, the twenty-five ids 109759 to 109783, then 110038 and 110039.
            case 1040:
                IDs = "(" +
                        "109974," +
                        "109971," +
                        "109970," +
                        "109972," +
                        "109973," +
                        "109797," +
                        "109785," +
                        "109796," +
                        "109784," +
                        "109786," +
                        "109979," +
                        "109976," +
                        "109977," +
                        "109975," +
                        "109978," +
                        "109799," +
                        "109788," +
                        "109787," +
                        "109789," +
                        "109798," +
                        "109983," +
                        "109984," +
                        "109982," +
                        "109981," +
                        "109980," +
                        "109800," +
                        "109801," +
                        "109792," +
                        "109791," +
                        "109790," +
                        "109987," +
                        "109988," +
                        "109985," +
                        "109989," +
                        "109986," +
                        "109795," +
                        "109802," +
                        "109793," +
                        "109803," +
                        "109794," +
                        "109779," +
                        "109768," +
                        "109773," +
                        "109783," +
                        "109775," +
                        "109771," +
                        "109761," +
                        "109760," +
                        "109766," +
                        "109763," +
                        "109782," +
                        "109765," +
                        "109772," +
                        "109764," +
                        "109767," +
                        "109774," +
                        "109759," +
                        "109776," +
                        "109781," +
                        "109770," +
                        "109762," +
                        "109780," +
                        "109778," +
                        "109769," +
                        "109777," +
                        "110038," +
                        "110039" +
                        ")";
                break;
            // Forty ids: ids drawn from 109970 to 109989, alternating with the block 109824 to
            // 109843, then the single trailing id 110030.
            case 1041:
                IDs = "(" +
                        "109974," +
                        "109971," +
                        "109970," +
                        "109972," +
                        "109973," +
                        "109824," +
                        "109826," +
                        "109828," +
                        "109825," +
                        "109827," +
                        "109979," +
                        "109976," +
                        "109977," +
                        "109975," +
                        "109829," +
                        "109842," +
                        "109830," +
                        "109831," +
                        "109832," +
                        "109983," +
                        "109984," +
                        "109982," +
                        "109981," +
                        "109980," +
                        "109836," +
                        "109843," +
                        "109835," +
                        "109834," +
                        "109833," +
                        "109987," +
                        "109988," +
                        "109985," +
                        "109989," +
                        "109986," +
                        "109839," +
                        "109840," +
                        "109837," +
                        "109841," +
                        "109838," +
                        "110030" +
                        ")";
                break;
            // Forty-two ids: the block 109784 to 109803, the block 109950 to 109969, then 110016
            // and 110031.
            case 1042:
                IDs = "(" +
                        "109797," +
                        "109785," +
                        "109796," +
                        "109784," +
                        "109786," +
                        "109799," +
                        "109788," +
                        "109787," +
                        "109789," +
                        "109798," +
                        "109800," +
                        "109801," +
                        "109792," +
                        "109791," +
                        "109790," +
                        "109795," +
                        "109802," +
                        "109793," +
                        "109803," +
                        "109794," +
                        "109957," +
                        "109962," +
                        "109959," +
                        "109969," +
                        "109955," +
                        "109951," +
                        "109965," +
                        "109968," +
                        "109963," +
                        "109958," +
                        "109954," +
                        "109956," +
                        "109964," +
                        "109967," +
                        "109961," +
                        "109966," +
                        "109952," +
                        "109950," +
                        "109960," +
                        "109953," +
                        "110016," +
                        "110031" +
                        ")";
                break;
            // Forty-two ids: the same two alternating blocks as case 1024, 109864 to 109883 and
            // 109844 to 109863, but ending in 110006 and 110032.
            case 1043:
                IDs = "(" +
                        "109864," +
                        "109866," +
                        "109881," +
                        "109865," +
                        "109867," +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109882," +
                        "109869," +
                        "109868," +
                        "109870," +
                        "109871," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109875," +
                        "109883," +
                        "109874," +
                        "109873," +
                        "109872," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109878," +
                        "109879," +
                        "109876," +
                        "109880," +
                        "109877," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109860," +
                        "109857," +
                        "110006," +
                        "110032" +
                        ")";
                break;
            // The 1044 label has no statements of its own, so both ids run the one assignment
            // below and return the same forty-two-id string. That string is twenty ids between
            // 109904 and 109929, the block 109844 to 109863, then 109999 and 119175. A break
            // placed after the 1044 label would leave 1044 with "()".
            case 1044:
            case 1045:
                IDs = "(" +
                        "109912," +
                        "109911," +
                        "109908," +
                        "109904," +
                        "109910," +
                        "109929," +
                        "109906," +
                        "109905," +
                        "109914," +
                        "109926," +
                        "109909," +
                        "109916," +
                        "109907," +
                        "109925," +
                        "109913," +
                        "109927," +
                        "109915," +
                        "109928," +
                        "109918," +
                        "109917," +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109860," +
                        "109857," +
                        "109999," +
                        "119175" +
                        ")";
                break;
            // Forty-two ids: the blocks 109824 to 109843 and 109804 to 109823, alternating in
            // slices of five, then 110009 and 119176.
            case 1046:
                IDs = "(" +
                        "109824," +
                        "109826," +
                        "109828," +
                        "109825," +
                        "109827," +
                        "109808," +
                        "109805," +
                        "109806," +
                        "109807," +
                        "109804," +
                        "109829," +
                        "109842," +
                        "109830," +
                        "109831," +
                        "109832," +
                        "109823," +
                        "109810," +
                        "109811," +
                        "109812," +
                        "109809," +
                        "109836," +
                        "109843," +
                        "109835," +
                        "109834," +
                        "109833," +
                        "109816," +
                        "109817," +
                        "109815," +
                        "109814," +
                        "109813," +
                        "109839," +
                        "109840," +
                        "109837," +
                        "109841," +
                        "109838," +
                        "109820," +
                        "109821," +
                        "109818," +
                        "109822," +
                        "109819," +
                        "110009," +
                        "119176" +
                        ")";
                break;
            // Forty-two ids: the blocks 109970 to 109989 and 109864 to 109883, alternating in
            // slices of five, then 110014 and 119174.
            case 1047:
                IDs = "(" +
                        "109974," +
                        "109971," +
                        "109970," +
                        "109972," +
                        "109973," +
                        "109864," +
                        "109866," +
                        "109881," +
                        "109865," +
                        "109867," +
                        "109979," +
                        "109976," +
                        "109977," +
                        "109975," +
                        "109978," +
                        "109882," +
                        "109869," +
                        "109868," +
                        "109870," +
                        "109871," +
                        "109983," +
                        "109984," +
                        "109982," +
                        "109981," +
                        "109980," +
                        "109875," +
                        "109883," +
                        "109874," +
                        "109873," +
                        "109872," +
                        "109987," +
                        "109988," +
                        "109985," +
                        "109989," +
                        "109986," +
                        "109878," +
                        "109879," +
                        "109876," +
                        "109880," +
                        "109877," +
                        "110014," +
                        "119174" +
                        ")";
                break;
            // Forty-two ids: the blocks 109884 to 109903 and 109784 to 109803, alternating in
            // slices of five, then 110019 and 119173.
            case 1048:
                IDs = "(" +
                        "109903," +
                        "109900," +
                        "109902," +
                        "109899," +
                        "109901," +
                        "109797," +
                        "109785," +
                        "109796," +
                        "109784," +
                        "109786," +
                        "109898," +
                        "109885," +
                        "109884," +
                        "109886," +
                        "109897," +
                        "109799," +
                        "109788," +
                        "109787," +
                        "109789," +
                        "109798," +
                        "109890," +
                        "109891," +
                        "109889," +
                        "109888," +
                        "109887," +
                        "109800," +
                        "109801," +
                        "109792," +
                        "109791," +
                        "109790," +
                        "109894," +
                        "109895," +
                        "109892," +
                        "109896," +
                        "109893," +
                        "109795," +
                        "109802," +
                        "109793," +
                        "109803," +
                        "109794," +
                        "110019," +
                        "119173" +
                        ")";
                break;
            // Sixty-seven ids: the block 109930 to 109949, the block 109950 to 109969, the
            // twenty-five ids 109759 to 109783, then 110004 and 119181. Together the first two
            // blocks cover 109930 to 109969 with no gap.
            case 1049:
                IDs = "(" +
                        "109948," +
                        "109931," +
                        "109933," +
                        "109930," +
                        "109932," +
                        "109938," +
                        "109935," +
                        "109936," +
                        "109937," +
                        "109934," +
                        "109942," +
                        "109949," +
                        "109941," +
                        "109940," +
                        "109939," +
                        "109945," +
                        "109946," +
                        "109943," +
                        "109947," +
                        "109944," +
                        "109957," +
                        "109962," +
                        "109959," +
                        "109969," +
                        "109955," +
                        "109951," +
                        "109965," +
                        "109968," +
                        "109963," +
                        "109958," +
                        "109954," +
                        "109956," +
                        "109964," +
                        "109967," +
                        "109961," +
                        "109966," +
                        "109952," +
                        "109950," +
                        "109960," +
                        "109953," +
                        "109779," +
                        "109768," +
                        "109773," +
                        "109783," +
                        "109775," +
                        "109771," +
                        "109761," +
                        "109760," +
                        "109766," +
                        "109763," +
                        "109782," +
                        "109765," +
                        "109772," +
                        "109764," +
                        "109767," +
                        "109774," +
                        "109759," +
                        "109776," +
                        "109781," +
                        "109770," +
                        "109762," +
                        "109780," +
                        "109778," +
                        "109769," +
                        "109777," +
                        "110004," +
                        "119181" +
                        ")";
                break;
            // Forty-two ids built from the same two blocks as case 1028, twenty ids between 109904
            // and 109929 and all of 109784 to 109803, but ending in 109998 and 118719.
            case 1050:
                IDs = "(" +
                        "109912," +
                        "109911," +
                        "109908," +
                        "109904," +
                        "109910," +
                        "109929," +
                        "109906," +
                        "109905," +
                        "109914," +
                        "109926," +
                        "109909," +
                        "109916," +
                        "109907," +
                        "109925," +
                        "109913," +
                        "109927," +
                        "109915," +
                        "109928," +
                        "109918," +
                        "109917," +
                        "109797," +
                        "109785," +
                        "109796," +
                        "109784," +
                        "109786," +
                        "109799," +
                        "109788," +
                        "109787," +
                        "109789," +
                        "109798," +
                        "109800," +
                        "109801," +
                        "109792," +
                        "109791," +
                        "109790," +
                        "109795," +
                        "109802," +
                        "109793," +
                        "109803," +
                        "109794," +
                        "109998," +
                        "118719" +
                        ")";
                break;
            // Forty-seven ids: the block 109930 to 109949, the twenty-five ids 109759 to 109783,
            // then 110018 and 118724. Case 1049 has the same pair of blocks plus 109950 to 109969.
            case 1051:
                IDs = "(" +
                        "109948," +
                        "109931," +
                        "109933," +
                        "109930," +
                        "109932," +
                        "109938," +
                        "109935," +
                        "109936," +
                        "109937," +
                        "109934," +
                        "109942," +
                        "109949," +
                        "109941," +
                        "109940," +
                        "109939," +
                        "109945," +
                        "109946," +
                        "109943," +
                        "109947," +
                        "109944," +
                        "109779," +
                        "109768," +
                        "109773," +
                        "109783," +
                        "109775," +
                        "109771," +
                        "109761," +
                        "109760," +
                        "109766," +
                        "109763," +
                        "109782," +
                        "109765," +
                        "109772," +
                        "109764," +
                        "109767," +
                        "109774," +
                        "109759," +
                        "109776," +
                        "109781," +
                        "109770," +
                        "109762," +
                        "109780," +
                        "109778," +
                        "109769," +
                        "109777," +
                        "110018," +
                        "118724" +
                        ")";
                break;
            // Forty-three ids: the same alternating blocks as case 1026, 109884 to 109903 and
            // 109844 to 109863, followed by three trailing ids, 110008, 118726 and 118725.
            case 1052:
                IDs = "(" +
                        "109903," +
                        "109900," +
                        "109902," +
                        "109899," +
                        "109901," +
                        "109861," +
                        "109845," +
                        "109844," +
                        "109846," +
                        "109847," +
                        "109898," +
                        "109885," +
                        "109884," +
                        "109886," +
                        "109897," +
                        "109862," +
                        "109849," +
                        "109850," +
                        "109848," +
                        "109851," +
                        "109890," +
                        "109891," +
                        "109889," +
                        "109888," +
                        "109887," +
                        "109855," +
                        "109863," +
                        "109854," +
                        "109853," +
                        "109852," +
                        "109894," +
                        "109895," +
                        "109892," +
                        "109896," +
                        "109893," +
                        "109858," +
                        "109859," +
                        "109856," +
                        "109860," +
                        "109857," +
                        "110008," +
                        "118726," +
                        "118725" +
                        ")";
                break;
            // Forty-two ids: the block 109804 to 109823, the block 109950 to 109969, then 110003
            // and 118737.
            case 1053:
                IDs = "(" +
                        "109808," +
                        "109805," +
                        "109806," +
                        "109807," +
                        "109804," +
                        "109823," +
                        "109810," +
                        "109811," +
                        "109812," +
                        "109809," +
                        "109816," +
                        "109817," +
                        "109815," +
                        "109814," +
                        "109813," +
                        "109820," +
                        "109821," +
                        "109818," +
                        "109822," +
                        "109819," +
                        "109957," +
                        "109962," +
                        "109959," +
                        "109969," +
                        "109955," +
                        "109951," +
                        "109965," +
                        "109968," +
                        "109963," +
                        "109958," +
                        "109954," +
                        "109956," +
                        "109964," +
                        "109967," +
                        "109961," +
                        "109966," +
                        "109952," +
                        "109950," +
                        "109960," +
                        "109953," +
                        "110003," +
                        "118737" +
                        ")";
                break;
            // Sixty-four ids: the blocks 109970 to 109989, 109864 to 109883 and 109824 to 109843,
            // rotated in slices of five, then 110013 and the three ids 118738 to 118740. It is the
            // last case before the three ids that isNewBoss answers false for.
            case 1054:
                IDs = "(" +
                        "109974," +
                        "109971," +
                        "109970," +
                        "109972," +
                        "109973," +
                        "109864," +
                        "109866," +
                        "109881," +
                        "109865," +
                        "109867," +
                        "109824," +
                        "109826," +
                        "109828," +
                        "109825," +
                        "109827," +
                        "109979," +
                        "109976," +
                        "109977," +
                        "109975," +
                        "109978," +
                        "109882," +
                        "109869," +
                        "109868," +
                        "109870," +
                        "109871," +
                        "109829," +
                        "109842," +
                        "109830," +
                        "109831," +
                        "109832," +
                        "109983," +
                        "109984," +
                        "109982," +
                        "109981," +
                        "109980," +
                        "109875," +
                        "109883," +
                        "109874," +
                        "109873," +
                        "109872," +
                        "109836," +
                        "109843," +
                        "109835," +
                        "109834," +
                        "109833," +
                        "109987," +
                        "109988," +
                        "109985," +
                        "109989," +
                        "109986," +
                        "109878," +
                        "109879," +
                        "109876," +
                        "109880," +
                        "109877," +
                        "109839," +
                        "109840," +
                        "109837," +
                        "109841," +
                        "109838," +
                        "110013," +
                        "118740," +
                        "118738," +
                        "118739" +
                        ")";
                break;
            // Thirteen ids: the eight ids 115425 to 115432, then five ids from 120083 to 120087.
            // This method returns the list even though isNewBoss returns false for 1055, because
            // the two methods are separate switches with no link between them.
            case 1055:
                // НЕ ЭТОТ ТИП
                IDs = "(" +
                        "115425," +
                        "115429," +
                        "115426," +
                        "115430," +
                        "115427," +
                        "115431," +
                        "115428," +
                        "115432," +
                        "120086," +
                        "120084," +
                        "120087," +
                        "120083," +
                        "120085" +
                        ")";
                break;
            // Fourteen ids: the nine ids 115433 to 115441, the four ids 120111 to 120114, and
            // 116771. None of them appears in the 1055 or 1057 lists. Like 1055, this id gets a
            // list here while isNewBoss returns false for it.
            case 1056:
                // НЕ ЭТОТ ТИП
                IDs = "(" +
                        "115433," +
                        "120111," +
                        "115434," +
                        "120112," +
                        "115435," +
                        "120113," +
                        "115436," +
                        "120114," +
                        "115440," +
                        "115441," +
                        "115437," +
                        "115439," +
                        "115438," +
                        "116771" +
                        ")";
                break;
            // Twelve ids: the same eight ids 115425 to 115432 that case 1055 holds, interleaved
            // with 120088 to 120091, one of which opens each group of three. A change to any of
            // the eight shared ids has to be made in both cases.
            case 1057:
                // НЕ ЭТОТ ТИП
                IDs = "(" +
                        "120091," +
                        "115425," +
                        "115429," +
                        "120088," +
                        "115426," +
                        "115430," +
                        "120089," +
                        "115427," +
                        "115431," +
                        "120090," +
                        "115428," +
                        "115432" +
                        ")";
                break;
            // Nine ids, all between 116009 and 116307. From here on, each list is short and typed
            // out for its own id, instead of being built from the repeated blocks used from 1022
            // to 1054.
            case 1058:
                IDs = "(" +
                        "116307," +
                        "116009," +
                        "116018," +
                        "116229," +
                        "116216," +
                        "116045," +
                        "116039," +
                        "116242," +
                        "116299" +
                        ")";
                break;
            // Eleven ids between 116007 and 116381. As in every case, the last literal, 116380,
            // carries no comma, so the closing parenthesis follows it directly.
            case 1059:
                IDs = "(" +
                        "116308," +
                        "116007," +
                        "116021," +
                        "116215," +
                        "116046," +
                        "116033," +
                        "116257," +
                        "116240," +
                        "116310," +
                        "116381," +
                        "116380" +
                        ")";
                break;
            // Ten ids, all in 116016 to 116306; every list from 1058 to 1067 stays inside the
            // 116xxx range.
            case 1060:
                IDs = "(" +
                        "116306," +
                        "116016," +
                        "116019," +
                        "116223," +
                        "116213," +
                        "116038," +
                        "116048," +
                        "116255," +
                        "116262," +
                        "116302" +
                        ")";
                break;
            // Eleven ids, from 116011 up to the pair 116385 and 116384 that close the list.
            case 1061:
                IDs = "(" +
                        "116011," +
                        "116226," +
                        "116264," +
                        "116047," +
                        "116040," +
                        "116245," +
                        "116253," +
                        "116313," +
                        "116316," +
                        "116385," +
                        "116384" +
                        ")";
                break;
            // Eight ids, among the shortest lists in this method, between 116012 and 116311.
            case 1062:
                IDs = "(" +
                        "116305," +
                        "116012," +
                        "116227," +
                        "116217," +
                        "116034," +
                        "116256," +
                        "116238," +
                        "116311" +
                        ")";
                break;
            // Ten ids between 116013 and 116389; the list ends with the pair 116388 and 116389.
            case 1063:
                IDs = "(" +
                        "116304," +
                        "116013," +
                        "116014," +
                        "116265," +
                        "116049," +
                        "116252," +
                        "116239," +
                        "116301," +
                        "116388," +
                        "116389" +
                        ")";
                break;
            // Eleven ids between 116004 and 116382, closing with 116382 and 116379.
            case 1064:
                IDs = "(" +
                        "116004," +
                        "116015," +
                        "116228," +
                        "116214," +
                        "116037," +
                        "116041," +
                        "116241," +
                        "116303," +
                        "116315," +
                        "116382," +
                        "116379" +
                        ")";
                break;
            // Twelve ids between 116006 and 116387, closing with 116387 and 116386.
            case 1065:
                IDs = "(" +
                        "116008," +
                        "116006," +
                        "116218," +
                        "116222," +
                        "116035," +
                        "116044," +
                        "116243," +
                        "116254," +
                        "116300," +
                        "116318," +
                        "116387," +
                        "116386" +
                        ")";
                break;
            // Eleven ids between 116010 and 116390; only one id above 116380 appears here, where
            // 1064 and 1065 each have two.
            case 1066:
                IDs = "(" +
                        "116017," +
                        "116010," +
                        "116220," +
                        "116225," +
                        "116050," +
                        "116051," +
                        "116263," +
                        "116250," +
                        "116312," +
                        "116314," +
                        "116390" +
                        ")";
                break;
            // Twelve ids between 116005 and 116393, the last of the 116xxx lists before the 113xxx
            // lists that start at 1068.
            case 1067:
                IDs = "(" +
                        "116005," +
                        "116022," +
                        "116219," +
                        "116224," +
                        "116036," +
                        "116042," +
                        "116244," +
                        "116251," +
                        "116309," +
                        "116317," +
                        "116391," +
                        "116393" +
                        ")";
                break;
            // Fourteen ids: all twelve from 113862 to 113873, plus 120078 and 118114, which are
            // the only entries outside that span.
            case 1068:
                IDs = "(" +
                        "113873," +
                        "120078," +
                        "113868," +
                        "113864," +
                        "113870," +
                        "113863," +
                        "113867," +
                        "113871," +
                        "113865," +
                        "113872," +
                        "113866," +
                        "118114," +
                        "113869," +
                        "113862" +
                        ")";
                break;
            // Thirteen ids: all eleven from 113874 to 113884, plus 119194 and 119448 placed among
            // them.
            case 1069:
                IDs = "(" +
                        "113878," +
                        "113883," +
                        "113876," +
                        "113880," +
                        "113875," +
                        "113884," +
                        "113881," +
                        "113882," +
                        "113877," +
                        "119194," +
                        "119448," +
                        "113874," +
                        "113879" +
                        ")";
                break;
            // Fifteen ids: all fourteen from 113939 to 113952, plus 119192.
            case 1070:
                IDs = "(" +
                        "113945," +
                        "113941," +
                        "113942," +
                        "113951," +
                        "113949," +
                        "113943," +
                        "113944," +
                        "113950," +
                        "113952," +
                        "113947," +
                        "113940," +
                        "113948," +
                        "119192," +
                        "113939," +
                        "113946" +
                        ")";
                break;
            // Eighteen ids: all thirteen from 113913 to 113925, plus 120077, 119193 and the three
            // ids 119305, 119318 and 119315. Cases 1073 to 1077 each carry a similar three-id
            // group: one id from 119305 to 119310, one from 119318 to 119323 and one from 119311
            // to 119316.
            case 1071:
                IDs = "(" +
                        "113916," +
                        "113914," +
                        "113924," +
                        "113915," +
                        "113919," +
                        "113925," +
                        "113921," +
                        "120077," +
                        "113923," +
                        "113917," +
                        "113922," +
                        "119193," +
                        "119305," +
                        "119318," +
                        "119315," +
                        "113920," +
                        "113918," +
                        "113913" +
                        ")";
                break;
            // Thirteen ids, all between 113897 and 113910, with no id from outside that span and
            // no three-id group from 119305 to 119323.
            case 1072:
                IDs = "(" +
                        "113903," +
                        "113898," +
                        "113907," +
                        "113899," +
                        "113902," +
                        "113910," +
                        "113906," +
                        "113900," +
                        "113908," +
                        "113901," +
                        "113905," +
                        "113904," +
                        "113897" +
                        ")";
                break;
            // Fifteen ids: all twelve from 113953 to 113964, plus the group 119309, 119322 and
            // 119314.
            case 1073:
                IDs = "(" +
                        "113958," +
                        "113956," +
                        "113962," +
                        "113964," +
                        "113955," +
                        "113954," +
                        "113961," +
                        "113959," +
                        "113957," +
                        "113963," +
                        "119309," +
                        "119322," +
                        "119314," +
                        "113953," +
                        "113960" +
                        ")";
                break;
            // Fifteen ids: all twelve from 113885 to 113896, plus the group 119307, 119320 and
            // 119313.
            case 1074:
                IDs = "(" +
                        "113887," +
                        "113895," +
                        "113891," +
                        "113888," +
                        "113894," +
                        "113896," +
                        "113892," +
                        "113890," +
                        "113893," +
                        "113889," +
                        "119307," +
                        "119320," +
                        "119313," +
                        "113886," +
                        "113885" +
                        ")";
                break;
            // Sixteen ids: all thirteen from 113926 to 113938, plus the group 119308, 119321 and
            // 119312.
            case 1075:
                IDs = "(" +
                        "113929," +
                        "113937," +
                        "113928," +
                        "113933," +
                        "113935," +
                        "113930," +
                        "113936," +
                        "113932," +
                        "113938," +
                        "113931," +
                        "119308," +
                        "119321," +
                        "119312," +
                        "113934," +
                        "113927," +
                        "113926" +
                        ")";
                break;
            // Seventeen ids: all fourteen from 113965 to 113978, plus the group 119306, 119319 and
            // 119311.
            case 1076:
                IDs = "(" +
                        "113972," +
                        "113971," +
                        "113967," +
                        "113970," +
                        "113978," +
                        "113974," +
                        "113968," +
                        "113977," +
                        "113976," +
                        "113975," +
                        "113969," +
                        "119306," +
                        "119319," +
                        "119311," +
                        "113966," +
                        "113973," +
                        "113965" +
                        ")";
                break;
            // Sixteen ids: all twelve from 113979 to 113990, the group 119310, 119323 and 119316,
            // and 116660 as the final literal.
            case 1077:
                IDs = "(" +
                        "113981," +
                        "113989," +
                        "113982," +
                        "113990," +
                        "113986," +
                        "113987," +
                        "113984," +
                        "113983," +
                        "113985," +
                        "119310," +
                        "119323," +
                        "119316," +
                        "113988," +
                        "113980," +
                        "113979," +
                        "116660" +
                        ")";
                break;
            // Eight ids, back in the 116xxx range used by cases 1078 to 1084, ending with 116360.
            case 1078:
                IDs = "(" +
                        "116298," +
                        "116003," +
                        "116205," +
                        "116030," +
                        "116236," +
                        "116282," +
                        "116289," +
                        "116360" +
                        ")";
                break;
            // Eight ids, seven of them in 116xxx plus 115998, ending with 116361.
            case 1079:
                IDs = "(" +
                        "116297," +
                        "115998," +
                        "116209," +
                        "116026," +
                        "116230," +
                        "116281," +
                        "116290," +
                        "116361" +
                        ")";
                break;
            // Nine ids between 116000 and 116363, closing with the pair 116362 and 116363.
            case 1080:
                IDs = "(" +
                        "116000," +
                        "116210," +
                        "116032," +
                        "116237," +
                        "116285," +
                        "116279," +
                        "116292," +
                        "116362," +
                        "116363" +
                        ")";
                break;
            // Seven ids, the shortest list in the method: six in 116xxx plus 115999.
            case 1081:
                IDs = "(" +
                        "116294," +
                        "115999," +
                        "116208," +
                        "116028," +
                        "116233," +
                        "116288," +
                        "116291" +
                        ")";
                break;
            // Eight ids between 115997 and 116365, closing with the pair 116364 and 116365.
            case 1082:
                IDs = "(" +
                        "115997," +
                        "116211," +
                        "116025," +
                        "116234," +
                        "116286," +
                        "116283," +
                        "116364," +
                        "116365" +
                        ")";
                break;
            // Eleven ids ending in 115288, which case 1090 also lists. A key of 1083 or 1090
            // therefore both match that value, and nothing here removes repeats across cases.
            case 1083:
                IDs = "(" +
                        "116295," +
                        "115996," +
                        "116212," +
                        "116029," +
                        "116231," +
                        "116284," +
                        "116293," +
                        "116367," +
                        "116368," +
                        "116366," +
                        "115288" +
                        ")";
                break;
            // Ten ids ending in 115289, which case 1091 also lists, the same kind of cross-case
            // share as 115288 between 1083 and 1090.
            case 1084:
                IDs = "(" +
                        "116296," +
                        "116002," +
                        "116206," +
                        "116027," +
                        "116235," +
                        "116287," +
                        "116280," +
                        "116372," +
                        "116373," +
                        "115289" +
                        ")";
                break;
            // Twelve ids, all between 113591 and 113605, though not every value in that span is
            // listed.
            case 1085:
                IDs = "(" +
                        "113605," +
                        "113596," +
                        "113601," +
                        "113602," +
                        "113593," +
                        "113595," +
                        "113600," +
                        "113598," +
                        "113599," +
                        "113604," +
                        "113591," +
                        "113592" +
                        ")";
                break;
            // Thirteen ids taken from two short spans, 113606 to 113612 and 113632 to 113638.
            case 1086:
                IDs = "(" +
                        "113637," +
                        "113609," +
                        "113610," +
                        "113634," +
                        "113636," +
                        "113608," +
                        "113632," +
                        "113633," +
                        "113611," +
                        "113638," +
                        "113612," +
                        "113606," +
                        "113607" +
                        ")";
                break;
            // Thirteen ids: every value from 113639 to 113651, listed out of order, which has no
            // effect on an IN test.
            case 1087:
                IDs = "(" +
                        "113642," +
                        "113649," +
                        "113641," +
                        "113648," +
                        "113647," +
                        "113644," +
                        "113643," +
                        "113646," +
                        "113651," +
                        "113650," +
                        "113645," +
                        "113640," +
                        "113639" +
                        ")";
                break;
            // Thirteen ids: every value from 113652 to 113664.
            case 1088:
                IDs = "(" +
                        "113657," +
                        "113655," +
                        "113656," +
                        "113661," +
                        "113664," +
                        "113654," +
                        "113659," +
                        "113660," +
                        "113662," +
                        "113658," +
                        "113663," +
                        "113652," +
                        "113653" +
                        ")";
                break;
            // Twelve ids: all ten from 113826 to 113835, plus 113667 and 113666.
            case 1089:
                IDs = "(" +
                        "113830," +
                        "113828," +
                        "113832," +
                        "113826," +
                        "113827," +
                        "113831," +
                        "113833," +
                        "113829," +
                        "113834," +
                        "113835," +
                        "113667," +
                        "113666" +
                        ")";
                break;
            // Thirteen ids: all twelve from 113836 to 113847, plus 115288, the value case 1083
            // also lists.
            case 1090:
                IDs = "(" +
                        "113847," +
                        "113840," +
                        "113845," +
                        "113839," +
                        "113844," +
                        "113841," +
                        "113846," +
                        "113843," +
                        "113842," +
                        "113838," +
                        "113836," +
                        "113837," +
                        "115288" +
                        ")";
                break;
            // Fifteen ids: all fourteen from 113848 to 113861, plus 115289, which sits in the
            // middle of the list rather than at the end and is shared with case 1084.
            case 1091:
                IDs = "(" +
                        "113852," +
                        "113850," +
                        "113856," +
                        "113849," +
                        "113855," +
                        "115289," +
                        "113858," +
                        "113851," +
                        "113860," +
                        "113853," +
                        "113861," +
                        "113854," +
                        "113859," +
                        "113848," +
                        "113857" +
                        ")";
                break;
            // Thirteen ids between 128028 and 128142. From 1092 to 1117, even ids get lists mostly
            // inside 128028 to 128300, and odd ids get lists mostly inside 124132 to 124391.
            case 1092:
                IDs = "(" +
                        "128028," +
                        "128029," +
                        "128030," +
                        "128071," +
                        "128081," +
                        "128031," +
                        "128073," +
                        "128050," +
                        "128110," +
                        "128111," +
                        "128142," +
                        "128092," +
                        "128098" +
                        ")";
                break;
            // Nineteen ids, all between 124132 and 124370, tied with 1105 for the longest list
            // after 1057.
            case 1093:
                IDs = "(" +
                        "124132," +
                        "124136," +
                        "124168," +
                        "124183," +
                        "124270," +
                        "124278," +
                        "124289," +
                        "124298," +
                        "124324," +
                        "124335," +
                        "124320," +
                        "124190," +
                        "124201," +
                        "124207," +
                        "124216," +
                        "124231," +
                        "124356," +
                        "124365," +
                        "124370" +
                        ")";
                break;
            // Thirteen ids between 128033 and 128168, all in the 128xxx range used by the even
            // ids.
            case 1094:
                IDs = "(" +
                        "128102," +
                        "128105," +
                        "128053," +
                        "128075," +
                        "128076," +
                        "128168," +
                        "128060," +
                        "128067," +
                        "128058," +
                        "128033," +
                        "128141," +
                        "128094," +
                        "128118" +
                        ")";
                break;
            // Sixteen ids between 124145 and 124373, all in the 124xxx range used by the odd ids.
            case 1095:
                IDs = "(" +
                        "124145," +
                        "124174," +
                        "124148," +
                        "124253," +
                        "124264," +
                        "124249," +
                        "124309," +
                        "124285," +
                        "124315," +
                        "124351," +
                        "124196," +
                        "124213," +
                        "124223," +
                        "124227," +
                        "124373," +
                        "124354" +
                        ")";
                break;
            // Thirteen ids between 128056 and 128143, including the evenly spaced run 128128,
            // 128130, 128132 and 128134.
            case 1096:
                IDs = "(" +
                        "128103," +
                        "128104," +
                        "128059," +
                        "128064," +
                        "128056," +
                        "128057," +
                        "128128," +
                        "128130," +
                        "128132," +
                        "128134," +
                        "128107," +
                        "128117," +
                        "128143" +
                        ")";
                break;
            // Seventeen ids: fourteen in 124139 to 124377, plus 127956, 127966 and 127959. Cases
            // 1103, 1107, 1113 and 1115 carry similar groups, each with one id from 127953 to
            // 127957, one from 127963 to 127967 and one from 127958 to 127962.
            case 1097:
                IDs = "(" +
                        "124139," +
                        "124151," +
                        "124180," +
                        "124243," +
                        "124304," +
                        "124341," +
                        "124187," +
                        "124211," +
                        "124217," +
                        "124235," +
                        "124239," +
                        "127956," +
                        "127966," +
                        "127959," +
                        "124358," +
                        "124363," +
                        "124377" +
                        ")";
                break;
            // Sixteen ids: fifteen in 128040 to 128191, plus 115493, which case 1099 also lists.
            case 1098:
                IDs = "(" +
                        "128089," +
                        "128062," +
                        "128065," +
                        "128077," +
                        "128040," +
                        "128061," +
                        "128068," +
                        "128115," +
                        "128140," +
                        "128184," +
                        "128114," +
                        "128095," +
                        "128191," +
                        "128100," +
                        "128097," +
                        "115493" +
                        ")";
                break;
            // Eighteen ids: seventeen in 124133 to 124388, plus 115493, shared with case 1098, so
            // either key yields a list that matches that value.
            case 1099:
                IDs = "(" +
                        "124133," +
                        "124142," +
                        "124184," +
                        "124163," +
                        "124258," +
                        "124271," +
                        "124312," +
                        "124299," +
                        "124347," +
                        "124336," +
                        "124193," +
                        "124220," +
                        "124224," +
                        "124228," +
                        "124383," +
                        "124385," +
                        "124388," +
                        "115493" +
                        ")";
                break;
            // Fifteen ids between 128042 and 128192, with no shared or out-of-range entry.
            case 1100:
                IDs = "(" +
                        "128042," +
                        "128047," +
                        "128049," +
                        "128070," +
                        "128074," +
                        "128078," +
                        "128087," +
                        "128093," +
                        "128109," +
                        "128113," +
                        "128116," +
                        "128144," +
                        "128147," +
                        "128167," +
                        "128192" +
                        ")";
                break;
            // Seventeen ids between 124137 and 124379, with no shared or out-of-range entry.
            case 1101:
                IDs = "(" +
                        "124137," +
                        "124152," +
                        "124169," +
                        "124197," +
                        "124208," +
                        "124232," +
                        "124240," +
                        "124250," +
                        "124279," +
                        "124281," +
                        "124305," +
                        "124321," +
                        "124325," +
                        "124330," +
                        "124364," +
                        "124366," +
                        "124379" +
                        ")";
                break;
            // Twelve ids between 128069 and 128200, including the odd run 128129, 128131, 128133
            // and 128135.
            case 1102:
                IDs = "(" +
                        "128106," +
                        "128069," +
                        "128079," +
                        "128072," +
                        "128200," +
                        "128148," +
                        "128101," +
                        "128129," +
                        "128131," +
                        "128133," +
                        "128135," +
                        "128196" +
                        ")";
                break;
            // Sixteen ids: thirteen in 124140 to 124391, plus the group 127955, 127965 and 127960
            // placed in the middle of the list.
            case 1103:
                IDs = "(" +
                        "124140," +
                        "124146," +
                        "124157," +
                        "124244," +
                        "124290," +
                        "124342," +
                        "124348," +
                        "124205," +
                        "124359," +
                        "124380," +
                        "127955," +
                        "127965," +
                        "127960," +
                        "124188," +
                        "124236," +
                        "124391" +
                        ")";
                break;
            // Thirteen ids: twelve in 128041 to 128296, plus 127749, which case 1105 also lists.
            case 1104:
                IDs = "(" +
                        "128186," +
                        "128063," +
                        "128086," +
                        "128055," +
                        "128041," +
                        "128082," +
                        "128083," +
                        "128179," +
                        "128180," +
                        "128296," +
                        "128146," +
                        "128096," +
                        "127749" +
                        ")";
                break;
            // Nineteen ids: eighteen in 124134 to 124390, plus 127749, shared with case 1104.
            case 1105:
                IDs = "(" +
                        "124134," +
                        "124170," +
                        "124175," +
                        "124194," +
                        "124198," +
                        "124202," +
                        "124218," +
                        "124229," +
                        "124241," +
                        "124259," +
                        "124275," +
                        "124282," +
                        "124286," +
                        "124294," +
                        "124316," +
                        "124352," +
                        "124387," +
                        "124390," +
                        "127749" +
                        ")";
                break;
            // Thirteen ids between 128035 and 128197, none shared with another case.
            case 1106:
                IDs = "(" +
                        "128190," +
                        "128036," +
                        "128084," +
                        "128046," +
                        "128085," +
                        "128035," +
                        "128051," +
                        "128088," +
                        "128145," +
                        "128182," +
                        "128119," +
                        "128195," +
                        "128197" +
                        ")";
                break;
            // Seventeen ids: fourteen in 124141 to 124386, plus the group 127954, 127964 and
            // 127958.
            case 1107:
                IDs = "(" +
                        "124141," +
                        "124143," +
                        "124185," +
                        "124245," +
                        "124313," +
                        "124331," +
                        "124191," +
                        "124221," +
                        "124225," +
                        "124233," +
                        "127954," +
                        "127964," +
                        "127958," +
                        "124357," +
                        "124362," +
                        "124384," +
                        "124386" +
                        ")";
                break;
            // Eleven ids between 128045 and 128188, including the consecutive run 128136 to
            // 128139.
            case 1108:
                IDs = "(" +
                        "128188," +
                        "128045," +
                        "128090," +
                        "128108," +
                        "128181," +
                        "128149," +
                        "128136," +
                        "128137," +
                        "128138," +
                        "128139," +
                        "128099" +
                        ")";
                break;
            // Fifteen ids between 124153 and 124376, none shared with another case.
            case 1109:
                IDs = "(" +
                        "124186," +
                        "124153," +
                        "124251," +
                        "124306," +
                        "124300," +
                        "124287," +
                        "124326," +
                        "124192," +
                        "124195," +
                        "124219," +
                        "124226," +
                        "124242," +
                        "124355," +
                        "124375," +
                        "124376" +
                        ")";
                break;
            // Thirteen ids: twelve in 128038 to 128300, plus 115494, which case 1111 also lists.
            case 1110:
                IDs = "(" +
                        "128189," +
                        "128174," +
                        "128175," +
                        "128038," +
                        "128299," +
                        "128066," +
                        "128043," +
                        "128300," +
                        "128178," +
                        "128183," +
                        "128185," +
                        "128202," +
                        "115494" +
                        ")";
                break;
            // Sixteen ids: fifteen in 124138 to 124369, plus 115494, shared with case 1110.
            case 1111:
                IDs = "(" +
                        "124138," +
                        "124149," +
                        "124181," +
                        "124203," +
                        "124209," +
                        "124214," +
                        "124237," +
                        "124265," +
                        "124280," +
                        "124283," +
                        "124310," +
                        "124337," +
                        "124360," +
                        "124368," +
                        "124369," +
                        "115494" +
                        ")";
                break;
            // Nine ids between 128032 and 128298, the shortest of the 128xxx lists.
            case 1112:
                IDs = "(" +
                        "128187," +
                        "128295," +
                        "128298," +
                        "128176," +
                        "128091," +
                        "128032," +
                        "128052," +
                        "128054," +
                        "128080" +
                        ")";
                break;
            // Fifteen ids: twelve in 124147 to 124381, then the group 127957, 127967 and 127961 at
            // the end.
            case 1113:
                IDs = "(" +
                        "124147," +
                        "124158," +
                        "124189," +
                        "124199," +
                        "124212," +
                        "124234," +
                        "124260," +
                        "124295," +
                        "124353," +
                        "124371," +
                        "124374," +
                        "124381," +
                        "127957," +
                        "127967," +
                        "127961" +
                        ")";
                break;
            // Thirteen ids between 128034 and 128297, including the consecutive run 128120 to
            // 128123.
            case 1114:
                IDs = "(" +
                        "128037," +
                        "128034," +
                        "128170," +
                        "128177," +
                        "128297," +
                        "128120," +
                        "128121," +
                        "128122," +
                        "128123," +
                        "128112," +
                        "128193," +
                        "128194," +
                        "128198" +
                        ")";
                break;
            // Sixteen ids: thirteen in 124135 to 124378, plus the group 127953, 127963 and 127962.
            case 1115:
                IDs = "(" +
                        "124135," +
                        "124164," +
                        "124266," +
                        "124314," +
                        "124349," +
                        "124204," +
                        "124215," +
                        "124230," +
                        "124238," +
                        "127953," +
                        "127963," +
                        "127962," +
                        "124206," +
                        "124361," +
                        "124367," +
                        "124378" +
                        ")";
                break;
            // Fifteen ids between 128039 and 128201, including the runs 128150 to 128154 and
            // 128124 to 128127.
            case 1116:
                IDs = "(" +
                        "128044," +
                        "128039," +
                        "128048," +
                        "128171," +
                        "128150," +
                        "128151," +
                        "128152," +
                        "128153," +
                        "128154," +
                        "128124," +
                        "128125," +
                        "128126," +
                        "128127," +
                        "128199," +
                        "128201" +
                        ")";
                break;
            // Seventeen ids: fourteen in 124144 to 124389, plus 127969, 127970 and 127968, which
            // fall outside the ranges used by the other 1279xx groups.
            case 1117:
                IDs = "(" +
                        "124144," +
                        "124159," +
                        "124176," +
                        "124200," +
                        "124254," +
                        "124276," +
                        "124291," +
                        "124343," +
                        "124322," +
                        "124210," +
                        "124222," +
                        "127969," +
                        "127970," +
                        "127968," +
                        "124372," +
                        "124382," +
                        "124389" +
                        ")";
                break;
            // Sixteen ids: 127971 to 127984 in consecutive runs, with 124545 and 124546 inserted
            // between them. It is the last case, so any key above 1118 gets the initial "()".
            case 1118:
                IDs = "(" +
                        "127971," +
                        "127972," +
                        "127973," +
                        "127974," +
                        "127975," +
                        "127981," +
                        "127982," +
                        "127983," +
                        "127984," +
                        "124545," +
                        "124546," +
                        "127976," +
                        "127977," +
                        "127978," +
                        "127979," +
                        "127980" +
                        ")";
                // The final break does nothing, since the switch ends here, but it keeps a case
                // added after this one from inheriting an assignment by falling through.
                break;

        }

        // Returns the constant stored by the matched case, or the initial "()". For example,
        // "1058" gives "(116307,116009,116018,116229,116216,116045,116039,116242,116299)", and
        // "1021" gives "()".
        return IDs;
    }
}
