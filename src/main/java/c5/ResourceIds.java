/*
 * Supplies fixed tables for reading styled attribute values: each int[] is a list of attribute
 * ids, and each int constant is a slot number counted inside one of those lists. A reader passes
 * an array to an attribute lookup and then reads slot N with an index constant, so the pair only
 * gives the intended value if that constant was counted against that same array. Nothing is
 * computed at run time, and nothing is shared between the fields except the values themselves. A
 * constant's name does not tie it to an array, and the same number appears under many names. What
 * matters is that positions stay consistent with the arrays below.
 */
package c5;

/**
 * Styleable attribute id arrays and the indices of single attributes within them.
 */
public final class ResourceIds {

    /**
     * indexA to indexP count 1 to 16 without a gap. indexT to indexZ restart at 0, and indexn and
     * indexz are 0 again. So the value 1 appears under indexA, indexU and indexo, and the letter
     * in a name tells nothing about the slot.
     */
    public static final int indexA = 1;
    /**
     * Together with indexJ0 to indexP0 (0 to 6) and indexa0 to indexz0 (7 to 32), this continues
     * one run of suffix-0 slots that carries on to 37 at indexE0.
     */
    public static final int indexA0 = 33;
    public static final int indexA2 = 0;
    public static final int indexA4 = 3;
    /**
     * Continues the suffix-5 run from indexz5 (38) and climbs by one up to indexP5 (54).
     */
    public static final int indexA5 = 39;
    public static final int indexB = 2;
    public static final int indexB0 = 34;
    public static final int indexB2 = 1;
    public static final int indexB4 = 4;
    public static final int indexB5 = 40;
    public static final int indexC = 3;
    public static final int indexC0 = 35;
    public static final int indexC2 = 2;
    public static final int indexC4 = 5;
    public static final int indexC5 = 41;
    public static final int indexD = 4;
    public static final int indexD0 = 36;
    public static final int indexD2 = 3;
    public static final int indexD4 = 6;
    public static final int indexD5 = 42;
    public static final int indexE = 5;
    public static final int indexE0 = 37;
    public static final int indexE2 = 4;
    public static final int indexE4 = 7;
    public static final int indexE5 = 43;
    public static final int indexF = 6;
    /**
     * The suffix-0 run jumps from 37 at indexE0 to 39 here, so slot 38 of that array has no name
     * in this run. Adding a name for it means using the exact position 38, not the next number
     * after indexH0.
     */
    public static final int indexF0 = 39;
    public static final int indexF2 = 5;
    /**
     * Shares the value 0 with indexI3, indexT3, indexz3 and indexe3. Equal values under different
     * names are unrelated unless they are counted against the same array.
     */
    public static final int indexF3 = 0;
    public static final int indexF4 = 8;
    public static final int indexF5 = 44;
    public static final int indexG = 7;
    public static final int indexG0 = 40;
    public static final int indexG2 = 6;
    public static final int indexG4 = 9;
    public static final int indexG5 = 45;
    /**
     * indexH4 is 10 and the next suffix-4 value, indexI4, is 12. Position 11 is left unnamed in
     * that sequence.
     */
    public static final int indexH = 8;
    public static final int indexH0 = 41;
    public static final int indexH2 = 7;
    public static final int indexH4 = 10;
    public static final int indexH5 = 46;
    public static final int indexI = 9;
    public static final int indexI2 = 8;
    public static final int indexI3 = 0;
    /**
     * 12 follows 10 and is followed by 14 at indexJ4, so slots 11 and 13 are skipped in this
     * sequence. A new neighbour cannot be assumed to be one more than the last constant.
     */
    public static final int indexI4 = 12;
    public static final int indexI5 = 47;
    public static final int indexJ = 10;
    /**
     * Starts the suffix-0 sequence at 0. indexK0 to indexP0 then follow at 1 to 6, and indexa0
     * continues at 7.
     */
    public static final int indexJ0 = 0;
    public static final int indexJ2 = 9;
    public static final int indexJ3 = 1;
    public static final int indexJ4 = 14;
    public static final int indexJ5 = 48;
    public static final int indexK = 11;
    public static final int indexK0 = 1;
    public static final int indexK3 = 2;
    public static final int indexK5 = 49;
    public static final int indexL = 12;
    public static final int indexL0 = 2;
    public static final int indexL3 = 3;
    public static final int indexL4 = 0;
    public static final int indexL5 = 50;
    public static final int indexM = 13;
    public static final int indexM0 = 3;
    /**
     * A second suffix-2 sequence restarts at 0 here, while indexA2 is also 0. indexP2, indexS2,
     * indexV2, indexZ2 and indexn2 are 0 as well, so the suffix-2 names belong to several separate
     * counts.
     */
    public static final int indexM2 = 0;
    public static final int indexM3 = 4;
    public static final int indexM5 = 51;
    public static final int indexN = 14;
    public static final int indexN0 = 4;
    public static final int indexN2 = 1;
    public static final int indexN3 = 5;
    public static final int indexN4 = 0;
    public static final int indexN5 = 52;
    public static final int indexO = 15;
    public static final int indexO0 = 5;
    public static final int indexO3 = 6;
    public static final int indexO4 = 1;
    public static final int indexO5 = 53;
    public static final int indexP = 16;
    public static final int indexP0 = 6;
    public static final int indexP2 = 0;
    public static final int indexP3 = 7;
    public static final int indexP4 = 2;
    public static final int indexP5 = 54;
    public static final int indexQ2 = 1;
    public static final int indexQ3 = 8;
    public static final int indexQ4 = 3;
    /**
     * Jumps from 54 at indexP5 to 57, so positions 55 and 56 have no suffix-5 name. indexR5 to
     * indexX5 then climb by one to 64.
     */
    public static final int indexQ5 = 57;
    public static final int indexR1 = 0;
    public static final int indexR3 = 9;
    public static final int indexR4 = 4;
    public static final int indexR5 = 58;
    public static final int indexS0 = 0;
    public static final int indexS2 = 0;
    public static final int indexS4 = 5;
    public static final int indexS5 = 59;
    /**
     * Opens the unsuffixed run indexT to indexZ, which counts 0 to 6. It is a separate count from
     * indexA to indexP, which starts at 1.
     */
    public static final int indexT = 0;
    public static final int indexT0 = 1;
    /**
     * The suffix-1 names begin a run here, indexT1 to indexZ1 at 0 to 6. The lowercase pairs
     * indexm1/n1, indexs1/t1 and indexx1/y1/z1 each start again at 0.
     */
    public static final int indexT1 = 0;
    public static final int indexT2 = 1;
    public static final int indexT3 = 0;
    public static final int indexT4 = 6;
    public static final int indexT5 = 60;
    public static final int indexU = 1;
    public static final int indexU1 = 1;
    public static final int indexU3 = 1;
    public static final int indexU4 = 7;
    public static final int indexU5 = 61;
    public static final int indexV = 2;
    public static final int indexV0 = 0;
    public static final int indexV1 = 2;
    public static final int indexV2 = 0;
    public static final int indexV3 = 2;
    public static final int indexV4 = 8;
    public static final int indexV5 = 62;
    public static final int indexW = 3;
    public static final int indexW0 = 1;
    public static final int indexW1 = 3;
    public static final int indexW2 = 1;
    public static final int indexW3 = 3;
    public static final int indexW4 = 9;
    public static final int indexW5 = 63;
    public static final int indexX = 4;
    public static final int indexX0 = 2;
    public static final int indexX1 = 4;
    public static final int indexX2 = 2;
    public static final int indexX3 = 4;
    public static final int indexX4 = 10;
    /**
     * 64 is the largest index value in the class. It is only in range for an array of at least 65
     * entries, such as idsJ1, whose last slot is 68. Used with a short array such as idsa, whose
     * last slot is 28, it would read past the end.
     */
    public static final int indexX5 = 64;
    public static final int indexY = 5;
    public static final int indexY1 = 5;
    public static final int indexY3 = 5;
    public static final int indexY4 = 11;
    public static final int indexZ = 6;
    public static final int indexZ1 = 6;
    public static final int indexZ2 = 0;
    public static final int indexZ3 = 6;
    public static final int indexZ4 = 12;
    /**
     * Breaks from the rest of the suffix-5 names, which run from 13 to 64. Here 0 is the only
     * suffix-5 value below 13.
     */
    public static final int indexZ5 = 0;
    public static final int indexa0 = 7;
    public static final int indexa2 = 7;
    public static final int indexa3 = 1;
    public static final int indexa4 = 9;
    /**
     * Starts the run indexa5 to indexz5, which counts 13 to 38 without a gap and leads into
     * indexA5 at 39.
     */
    public static final int indexa5 = 13;
    public static final int indexa6 = 1;
    public static final int indexb0 = 8;
    public static final int indexb2 = 8;
    public static final int indexb3 = 2;
    public static final int indexb4 = 10;
    public static final int indexb5 = 14;
    public static final int indexb6 = 2;
    public static final int indexc0 = 9;
    public static final int indexc2 = 9;
    public static final int indexc5 = 15;
    public static final int indexd0 = 10;
    public static final int indexd2 = 10;
    public static final int indexd5 = 16;
    public static final int indexe0 = 11;
    public static final int indexe2 = 11;
    public static final int indexe3 = 0;
    public static final int indexe5 = 17;
    public static final int indexf0 = 12;
    public static final int indexf2 = 12;
    public static final int indexf3 = 1;
    public static final int indexf4 = 0;
    public static final int indexf5 = 18;
    public static final int indexg0 = 13;
    public static final int indexg2 = 13;
    public static final int indexg3 = 2;
    public static final int indexg4 = 1;
    public static final int indexg5 = 19;
    public static final int indexh0 = 14;
    public static final int indexh2 = 14;
    public static final int indexh4 = 2;
    public static final int indexh5 = 20;
    public static final int indexi0 = 15;
    public static final int indexi2 = 15;
    public static final int indexi4 = 3;
    public static final int indexi5 = 21;
    public static final int indexj0 = 16;
    public static final int indexj2 = 16;
    public static final int indexj4 = 4;
    public static final int indexj5 = 22;
    public static final int indexk0 = 17;
    /**
     * indexj2 is 16 and this is 19, so slots 17 and 18 are skipped in the lowercase suffix-2 run.
     * indexl2 follows at 20.
     */
    public static final int indexk2 = 19;
    public static final int indexk4 = 5;
    public static final int indexk5 = 23;
    public static final int indexl0 = 18;
    public static final int indexl2 = 20;
    public static final int indexl4 = 6;
    public static final int indexl5 = 24;
    public static final int indexm0 = 19;
    public static final int indexm1 = 0;
    public static final int indexm4 = 7;
    public static final int indexm5 = 25;
    public static final int indexn = 0;
    public static final int indexn0 = 20;
    public static final int indexn1 = 1;
    public static final int indexn2 = 0;
    public static final int indexn5 = 26;
    public static final int indexo = 1;
    public static final int indexo0 = 21;
    public static final int indexo2 = 1;
    public static final int indexo5 = 27;
    public static final int indexp0 = 22;
    public static final int indexp2 = 2;
    public static final int indexp5 = 28;
    public static final int indexq0 = 23;
    public static final int indexq1 = 0;
    public static final int indexq5 = 29;
    public static final int indexr0 = 24;
    public static final int indexr2 = 1;
    public static final int indexr5 = 30;
    public static final int indexs0 = 25;
    public static final int indexs1 = 0;
    public static final int indexs2 = 2;
    public static final int indexs5 = 31;
    public static final int indext0 = 26;
    public static final int indext1 = 1;
    public static final int indext2 = 3;
    public static final int indext5 = 32;
    public static final int indexu0 = 27;
    public static final int indexu2 = 4;
    public static final int indexu5 = 33;
    public static final int indexv0 = 28;
    /**
     * The run indexr2 to indexy2 climbs by one, except that it steps from 4 at indexu2 to 6 here.
     * Slot 5 is unnamed in it.
     */
    public static final int indexv2 = 6;
    public static final int indexv5 = 34;
    public static final int indexw0 = 29;
    public static final int indexw2 = 7;
    public static final int indexw5 = 35;
    public static final int indexx0 = 30;
    public static final int indexx1 = 0;
    public static final int indexx2 = 8;
    public static final int indexx4 = 0;
    public static final int indexx5 = 36;
    public static final int indexy0 = 31;
    public static final int indexy1 = 1;
    public static final int indexy2 = 9;
    public static final int indexy4 = 1;
    public static final int indexy5 = 37;
    public static final int indexz = 0;
    public static final int indexz0 = 32;
    public static final int indexz1 = 2;
    public static final int indexz3 = 0;
    public static final int indexz4 = 2;
    public static final int indexz5 = 38;

    /**
     * Has 29 entries, so only indexes 0 to 28 are valid here. The value 2130968934 sits at slot
     * 12, while the same id is at slot 3 in idsk and slot 1 in idsw. A slot number is therefore
     * only meaningful against this exact array.
     */
    public static final int[] idsa = new int[]{2130968645, 2130968652, 2130968653, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833,
            2130968834, 2130968886, 2130968906, 2130968907, 2130968934, 2130969051, 2130969058, 2130969064,
            2130969065, 2130969069, 2130969083, 2130969101, 2130969269, 2130969356, 2130969440, 2130969447,
            2130969448, 2130969657, 2130969661, 2130969756, 2130969768};
    /**
     * A single entry, so index 0 is the only valid slot. The same id is also slot 0 of idsh1 and
     * idsL1, which are separate arrays.
     */
    public static final int[] idsb = new int[]{16842931};
    public static final int[] idsc = new int[]{16843071};
    /**
     * Empty, so a lookup with it returns no values and any index read against it is out of range,
     * even 0.
     */
    public static final int[] idsd = new int[0];
    /**
     * Its first two ids equal slots 0 and 1 of idsa, but slot 2 differs. So only indexes 0 and 1
     * name the same id in both arrays.
     */
    public static final int[] idse = new int[]{2130968645, 2130968652, 2130968789, 2130969051, 2130969661, 2130969768};
    public static final int[] idsf = new int[]{2130968978, 2130969089};
    public static final int[] idsg = new int[]{16842994, 2130968722, 2130968723, 2130969257, 2130969258, 2130969345, 2130969551, 2130969555};
    /**
     * Holds the same six ids in the same order as idsp4. They are still two separate array
     * objects, and final fixes only the reference, not the elements, so each reader of one field
     * shares that one instance.
     */
    public static final int[] idsh = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] idsi = new int[]{16842960, 16843161};
    /**
     * 16843161 is slot 0 here, slot 1 in idsi and slot 0 in idsq4. The index used to read it
     * depends on which of these arrays drove the lookup.
     */
    public static final int[] idsj = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] idsk = new int[]{16842964, 16843919, 16844096, 2130968934, 2130968979, 2130969246, 2130969247, 2130969651};
    public static final int[] idsl = new int[]{2130969645, 2130969646, 2130969648, 2130969649};
    public static final int[] idsm = new int[]{2130969238, 2130969239};
    public static final int[] idsp = new int[]{16843033, 2130969569, 2130969754, 2130969755};
    public static final int[] idsq = new int[]{16843074, 2130969749, 2130969750, 2130969751};
    public static final int[] idsr = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] idss = new int[]{16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968918, 2130968919,
            2130968920, 2130968921, 2130968923, 2130968924, 2130968925, 2130968926, 2130968937, 2130969003,
            2130969028, 2130969037, 2130969164, 2130969249, 2130969703, 2130969731};
    /**
     * The longest list here; its first two ids are below 16843000 and the rest are in the
     * 2130968581 and higher range. Any index up to indexX5 (64) stays inside it, and the order has
     * to stay fixed because every constant counted against it depends on where each id sits.
     */
    public static final int[] idst = new int[]{16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968612, 2130968613, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621, 2130968638,
            2130968698, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968725, 2130968726,
            2130968742, 2130968751, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802,
            2130968803, 2130968810, 2130968811, 2130968818, 2130968844, 2130968903, 2130968904, 2130968905,
            2130968911, 2130968913, 2130968928, 2130968929, 2130968931, 2130968932, 2130968933, 2130969064,
            2130969080, 2130969253, 2130969254, 2130969255, 2130969256, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969383, 2130969384,
            2130969385, 2130969439, 2130969441, 2130969453, 2130969456, 2130969457, 2130969458, 2130969528,
            2130969529, 2130969530, 2130969531, 2130969565, 2130969566, 2130969669, 2130969714, 2130969716,
            2130969717, 2130969718, 2130969720, 2130969721, 2130969722, 2130969723, 2130969726, 2130969727,
            2130969808, 2130969809, 2130969810, 2130969811, 2130969857, 2130969873, 2130969874, 2130969875,
            2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882};
    public static final int[] idsu = new int[]{2130968646, 2130968656, 2130968658, 2130969066, 2130969302, 2130969364, 2130969855};
    public static final int[] idsv = new int[]{16843065, 2130969056, 2130969084, 2130969314, 2130969541, 2130969543, 2130969818, 2130969821,
            2130969823};
    public static final int[] idsw = new int[]{2130968654, 2130968934, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130969059,
            2130969375, 2130969377, 2130969378};
    public static final int[] idsx = new int[]{2130969096};
    public static final int[] idsy = new int[]{16843039, 16843840, 2130968654, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691,
            2130968693, 2130968694, 2130968695, 2130969043, 2130969375, 2130969377, 2130969378, 2130969381,
            2130969535, 2130969538};
    public static final int[] idsQ = new int[]{2130968624};
    public static final int[] idsR = new int[]{16843071, 16843072, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736,
            2130968835, 2130968836, 2130968838, 2130968839, 2130968841};
    /**
     * Starts with 16842804, the same first id as idsr, idss, idsY2, idsY5 and idsd6. Slot 0 in any
     * of these refers to that id.
     */
    public static final int[] idsS = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968745, 2130968746,
            2130968749, 2130968750, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758,
            2130968759, 2130968760, 2130968761, 2130968762, 2130968767, 2130968768, 2130968769, 2130968771,
            2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968948,
            2130969057, 2130969070, 2130969074, 2130969468, 2130969535, 2130969538, 2130969548, 2130969728,
            2130969734};
    /**
     * Shares 2130969533 and 2130969557 with idsm2, but at other slots: 2130969557 is slot 6 here
     * and slot 2 in idsm2.
     */
    public static final int[] idsI0 = new int[]{2130968744, 2130968763, 2130968764, 2130968765, 2130969533, 2130969556, 2130969557};
    public static final int[] idsQ0 = new int[]{2130969085, 2130969087, 2130969088};
    public static final int[] idsR0 = new int[]{2130968778, 2130968781};
    public static final int[] idsU0 = new int[]{2130968779, 2130969294, 2130969534};
    public static final int[] idsY0 = new int[]{2130968793, 2130968794, 2130968842, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985,
            2130968986, 2130968987, 2130968990, 2130969039, 2130969306, 2130969523, 2130969525, 2130969652,
            2130969756, 2130969758, 2130969759, 2130969807};
    public static final int[] idsZ0 = new int[]{2130969174, 2130969175};
    public static final int[] idsa1 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969160};
    public static final int[] idsb1 = new int[]{16843015, 2130968720, 2130968727, 2130968728};
    /**
     * Compared with idsf1, this list lacks 16843189 and 16843190 after 16843072. So 16843551 is
     * slot 13 here but slot 15 in idsf1, and every shared id after that point is shifted by two
     * between the two lists.
     */
    public static final int[] idsc1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968682,
            2130968683, 2130968684, 2130968738, 2130968824, 2130968825, 2130968917, 2130969008, 2130969009,
            2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017,
            2130969018, 2130969019, 2130969020, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969219, 2130969220, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969339, 2130969340, 2130969391, 2130969429, 2130969827, 2130969829,
            2130969858};
    /**
     * Shares many ids with idsc1 and idsf1, but opens with a different set below 16843700. A slot
     * counted for one of them does not carry over to this list.
     */
    public static final int[] idsd1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968682, 2130968683, 2130968684, 2130968738,
            2130968821, 2130968824, 2130968825, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020,
            2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969167, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969219, 2130969220, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
            2130969236};
    public static final int[] idse1 = new int[]{2130968827, 2130969433};
    /**
     * The two extra ids at slots 13 and 14 push all later shared ids two places higher than in
     * idsc1. For example, 16843551 is read at index 15 here.
     */
    public static final int[] idsf1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968628, 2130968682, 2130968683, 2130968684, 2130968738, 2130968824, 2130968825, 2130968901,
            2130968917, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014,
            2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023,
            2130969024, 2130969025, 2130969026, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188,
            2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969219, 2130969220, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969339, 2130969340, 2130969391,
            2130969429, 2130969827, 2130969829};
    public static final int[] idsg1 = new int[]{2130969139, 2130969650};
    public static final int[] idsh1 = new int[]{16842931, 2130969171, 2130969172, 2130969173, 2130969218, 2130969230, 2130969231};
    public static final int[] idsi1 = new int[]{2130968637, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968887,
            2130968888};
    public static final int[] idsj1 = new int[]{2130968634, 2130968635, 2130968681, 2130968796, 2130968922, 2130969042, 2130969564, 2130969737};
    public static final int[] idsk1 = new int[]{2130968792, 2130968934, 2130968988, 2130969057, 2130969548, 2130969554};
    public static final int[] idsl1 = new int[]{2130968685, 2130968686};
    public static final int[] idso1 = new int[]{16842766, 2130968654, 2130968655, 2130968697, 2130968934, 2130968948, 2130968996, 2130968997,
            2130969057, 2130969068, 2130969304, 2130969446, 2130969468, 2130969535, 2130969538, 2130969548,
            2130969852};
    public static final int[] idsp1 = new int[]{2130968685};
    public static final int[] idsr1 = new int[]{2130969110, 2130969251};
    public static final int[] idsu1 = new int[]{2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035};
    public static final int[] idsv1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969027, 2130969036, 2130969037, 2130969038,
            2130969834};
    public static final int[] idsw1 = new int[]{16843017, 16843264, 2130969040};
    public static final int[] idsA1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] idsB1 = new int[]{16843173, 16844052};
    public static final int[] idsC1 = new int[]{2130968627, 2130968714, 2130968843, 2130968877, 2130969373, 2130969469, 2130969470, 2130969520,
            2130969860};
    public static final int[] idsD1 = new int[]{2130969375, 2130969377, 2130969378, 2130969381};
    /**
     * 16843554 is slot 3 here. idsF1 drops 16843552 and 16843553, so the same id is slot 1 there.
     */
    public static final int[] idsE1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968879, 2130969041, 2130969339, 2130969341, 2130969827, 2130969829};
    /**
     * Its first 16 ids match idsH1 slot for slot. At slot 16 this list holds 2130969862, while
     * idsH1 holds 2130969861 there and moves 2130969862 to slot 17.
     */
    public static final int[] idsF1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968879, 2130969041, 2130969339, 2130969341, 2130969827, 2130969829, 2130969862,
            2130969863, 2130969864, 2130969865};
    public static final int[] idsG1 = new int[]{2130968879, 2130968917, 2130969041, 2130969137, 2130969341, 2130969391, 2130969393, 2130969394,
            2130969395, 2130969396, 2130969558, 2130969827};
    /**
     * Diverges from idsF1 only from slot 16 on, as described there. Indexes 0 to 15 give the same
     * id in both, and higher ones do not.
     */
    public static final int[] idsH1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968879, 2130969041, 2130969339, 2130969341, 2130969827, 2130969829, 2130969861,
            2130969862, 2130969863, 2130969864};
    public static final int[] idsI1 = new int[]{2130969041, 2130969341, 2130969342, 2130969343, 2130969366, 2130969368, 2130969369, 2130969831,
            2130969832, 2130969833};
    /**
     * Holds 69 entries, slots 0 to 68. It is long enough for every index constant in the class,
     * the largest being 64.
     */
    public static final int[] idsJ1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968682, 2130968683, 2130968684, 2130968738, 2130968824, 2130968825, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969219,
            2130969220, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969303,
            2130969308, 2130969313, 2130969317};
    public static final int[] idsK1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968907, 2130968912, 2130969309, 2130969547};
    public static final int[] idsL1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] idsM1 = new int[]{2130969082, 2130969086};
    public static final int[] idsN1 = new int[]{16843436, 16843437};
    public static final int[] idsO1 = new int[]{2130968647, 2130968648, 2130968649, 2130968650};
    public static final int[] idsP1 = new int[]{2130969271, 2130969272, 2130969273, 2130969274, 2130969275};
    public static final int[] idsQ1 = new int[]{16843296};
    public static final int[] idsS1 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968851,
            2130968934, 2130969069, 2130969071, 2130969072, 2130969073, 2130969075, 2130969076, 2130969468,
            2130969535, 2130969538, 2130969653, 2130969654};
    public static final int[] idsm2 = new int[]{2130968743, 2130969533, 2130969557};
    public static final int[] idsq2 = new int[]{16843277, 2130968891, 2130968892, 2130968893, 2130968894, 2130969361, 2130969455, 2130969887,
            2130969888, 2130969889};
    public static final int[] idsz2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969094, 2130969103, 2130969104, 2130969111,
            2130969112, 2130969116};
    public static final int[] idsK2 = new int[]{16843237, 2130968733, 2130968745, 2130968747, 2130968748, 2130968749, 2130969468, 2130969535,
            2130969538, 2130969647, 2130969653, 2130969654};
    /**
     * Same two ids in the same order as idsO2. 2130969853 is slot 1 in both and slot 0 in idst4.
     */
    public static final int[] idsL2 = new int[]{2130968727, 2130969853};
    public static final int[] idsO2 = new int[]{2130968727, 2130969853};
    /**
     * This pair of ids also sits side by side as the last two slots of idsy and idss3, at slots
     * 16–17 and 21–22.
     */
    public static final int[] idsR2 = new int[]{2130969535, 2130969538};
    /**
     * Differs from idsY2 only at slot 0. Slots 1 and 2 hold the same ids in both arrays.
     */
    public static final int[] idsU2 = new int[]{16843958, 16844159, 2130969249};
    public static final int[] idsY2 = new int[]{16842804, 16844159, 2130969249};
    public static final int[] idsc3 = new int[]{2130968780, 2130969138};
    public static final int[] idsd3 = new int[]{2130969355, 2130969658, 2130969757};
    public static final int[] idsh3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] idsi3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616, 2130968626, 2130968828,
            2130969075, 2130969076, 2130969365, 2130969542, 2130969813};
    public static final int[] idsj3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969445, 2130969655};
    public static final int[] idsk3 = new int[]{2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323};
    public static final int[] idsl3 = new int[]{2130968628, 2130968917, 2130969338, 2130969340, 2130969391, 2130969827};
    public static final int[] idsm3 = new int[]{2130969367, 2130969370};
    public static final int[] idsn3 = new int[]{2130968631, 2130968878, 2130969167, 2130969324, 2130969339, 2130969549};
    public static final int[] idso3 = new int[]{2130968895, 2130969168};
    public static final int[] idsp3 = new int[]{2130969700, 2130969701, 2130969702};
    public static final int[] idsq3 = new int[]{2130968654, 2130968934, 2130969093, 2130969098, 2130969099, 2130969102, 2130969114, 2130969115,
            2130969116, 2130969163, 2130969310};
    public static final int[] idsr3 = new int[]{2130969050, 2130969311};
    public static final int[] idss3 = new int[]{16842964, 16842973, 16843039, 2130968934, 2130969050, 2130969093, 2130969095, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969109, 2130969113, 2130969116, 2130969310, 2130969535, 2130969538};
    public static final int[] idst3 = new int[]{2130968777, 2130969698};
    public static final int[] idsu3 = new int[]{2130968914, 2130968915, 2130968916, 2130969248, 2130969299, 2130969307, 2130969344, 2130969359,
            2130969371, 2130969814, 2130969815, 2130969816};
    public static final int[] idsv3 = new int[]{16843126, 16843465, 2130969372};
    public static final int[] idsw3 = new int[]{2130969644};
    public static final int[] idsx3 = new int[]{16842972, 16843551, 2130969207, 2130969339, 2130969858};
    public static final int[] idsy3 = new int[]{2130969294};
    public static final int[] idsA3 = new int[]{2130969315, 2130969854};
    public static final int[] idsB3 = new int[]{2130969374, 2130969380};
    public static final int[] idsC3 = new int[]{16842948, 16842987, 16842993, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002,
            2130969169, 2130969464, 2130969563, 2130969635};
    public static final int[] idsD3 = new int[]{2130969090};
    public static final int[] idsE3 = new int[]{2130968692};
    public static final int[] idsG3 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968782, 2130968819, 2130968897, 2130969044,
            2130969077, 2130969166, 2130969449, 2130969450, 2130969526, 2130969527, 2130969656, 2130969665,
            2130969859};
    public static final int[] idsH3 = new int[]{2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968852, 2130968853, 2130968854,
            2130968855, 2130968856};
    /**
     * Shares 2130968835, 2130968836, 2130968838, 2130968839 and 2130968841 with idsR. This list
     * also keeps 2130968837 and 2130968840, so from slot 2 on the shared ids sit at different
     * positions than in idsR.
     */
    public static final int[] idsS3 = new int[]{2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130969535,
            2130969538, 2130969653, 2130969654};
    public static final int[] idsc4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969048, 2130969049, 2130969161, 2130969162,
            2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969746, 2130969747, 2130969748,
            2130969752, 2130969818, 2130969819, 2130969820, 2130969822};
    public static final int[] idsd4 = new int[]{2130969560, 2130969561, 2130969562};
    public static final int[] idse4 = new int[]{16843039, 2130968615, 2130968629, 2130968651, 2130968654, 2130968655, 2130968934, 2130969300};
    public static final int[] idsn4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969440};
    public static final int[] idso4 = new int[]{16842960, 2130968826};
    /**
     * Equal in content and order to idsh. Either one can be read with the same slot numbers, but
     * they are separate arrays.
     */
    public static final int[] idsp4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] idsq4 = new int[]{16843161};
    public static final int[] idsr4 = new int[]{2130968898};
    public static final int[] idss4 = new int[]{16843044, 16843045, 16843074, 2130969550, 2130969567, 2130969667, 2130969668, 2130969670,
            2130969743, 2130969744, 2130969745, 2130969817, 2130969824, 2130969825};
    public static final int[] idst4 = new int[]{2130969853};
    public static final int[] idsu4 = new int[]{16842754, 16842994, 16843087};
    /**
     * The values climb by one except that 2130969694 is absent. So 2130969695 minus the first id
     * 2130969671 gives 24, yet 2130969695 sits at slot 23, and a slot cannot be derived by
     * subtracting from the first id.
     */
    public static final int[] idsv4 = new int[]{2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678,
            2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686,
            2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969695,
            2130969696, 2130969697};
    public static final int[] idsw4 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969028, 2130969037, 2130969703, 2130969731};
    public static final int[] idsK4 = new int[]{2130969729};
    /**
     * Ends with a run of ids beyond slot 55. The suffix-5 names between 55 and 64 are only in
     * range for arrays of at least that length, such as this one or idst.
     */
    public static final int[] idsM4 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968703, 2130968704, 2130968705, 2130968706,
            2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968857,
            2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968940, 2130968941, 2130968942,
            2130968943, 2130968944, 2130968945, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954,
            2130968955, 2130968956, 2130968980, 2130969052, 2130969053, 2130969054, 2130969055, 2130969060,
            2130969061, 2130969062, 2130969063, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390,
            2130969430, 2130969431, 2130969432, 2130969442, 2130969443, 2130969444, 2130969535, 2130969538,
            2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969662, 2130969663, 2130969664};
    public static final int[] idsY5 = new int[]{16842804, 2130968946, 2130968947};
    /**
     * The ids 2130968829 to 2130968834 sit at slots 5 to 10 here but at slots 3 to 8 in idsa.
     * Reading them needs the offset for this array.
     */
    public static final int[] idsc6 = new int[]{16842927, 16843072, 2130968721, 2130968790, 2130968791, 2130968829, 2130968830, 2130968831,
            2130968832, 2130968833, 2130968834, 2130969269, 2130969270, 2130969301, 2130969310, 2130969353,
            2130969354, 2130969440, 2130969657, 2130969659, 2130969660, 2130969756, 2130969760, 2130969761,
            2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767};
    public static final int[] idsd6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654};
    /**
     * Matches slots 1 to 11 of idsE1, so each shared id is one slot lower here than there. For
     * example, 16843552 is slot 0 here and slot 1 in idsE1.
     */
    public static final int[] idse6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840};
    public static final int[] idsf6 = new int[]{16842960, 2130968644, 2130968822, 2130968823, 2130968930, 2130969168, 2130969336, 2130969391,
            2130969636, 2130969826, 2130969828};
    public static final int[] idsg6 = new int[]{2130968826, 2130969460, 2130969461, 2130969462, 2130969463};
    /**
     * Five entries, so slots 0 to 4 are valid. 16842970 here is slot 1, as it is in idsG3.
     */
    public static final int[] idsh6 = new int[]{16842752, 16842970, 2130969376, 2130969379, 2130969735};
    public static final int[] idsi6 = new int[]{16842964, 2130968654, 2130968655};
    public static final int[] idsj6 = new int[]{16842948};
    /**
     * Three entries, so slots 0 to 2 are valid. 16842994 is slot 1 here, slot 0 in idsg and slot 1
     * in idsu4.
     */
    public static final int[] idsk6 = new int[]{16842960, 16842994, 16842995};
}
