/*
 * Holds only compile-time data: int arrays whose entries are listed in ascending numeric order,
 * plus small non-negative int constants from 0 to 64, with no methods, instances or other state.
 * The scalar fields are compile-time constants, so javac copies their values into any class that
 * reads them, and changing one takes effect in a caller only after that caller is recompiled. The
 * arrays are built by the class's static initializer on first use of a non-constant field, and
 * since no initializer reads another field, declaration order has no effect on any value.
 */
package unnamed;

/**
 * Final class with only static members; its fields are read directly and no instance is ever
 * needed.
 */
public final class StyleableAttrs {
	/**
	 * Eight entries; its first value also opens F2 and s1, and its fourth value appears again in
	 * F2, s1 and s3.
	 */
	public static final int[] a = {0x010100d4,0x0101048f,0x01010540,0x7f03012f,0x7f030144,0x7f03020f,0x7f030210,0x7f0302f4};
	public static final int A = 13;
	public static final int A0 = 6;
	public static final int A1 = 7;
	public static final int A2 = 2;
	public static final int A3 = 7;
	public static final int A4 = 34;
	public static final int B = 14;
	public static final int B1 = 8;
	public static final int B4 = 35;
	/**
	 * The entries of every array here are strictly increasing, and this two-entry array follows
	 * that order like the longer ones.
	 */
	public static final int[] B0 = {0x7f0300a8,0x7f0300ab};
	public static final int[] B2 = {0x7f030275,0x7f0302fb,0x7f030359};
	/**
	 * Sixteen entries in ascending order, with the smaller leading values before the larger ones,
	 * as in the other mixed arrays.
	 */
	public static final int[] B3 = {0x01010095,0x01010096,0x01010097,0x01010098,0x0101009a,0x0101009b,0x01010161,0x01010162,0x01010163,0x01010164,0x010103ac,0x01010585,0x7f030171,0x7f030179,0x7f030326,0x7f030342};
	public static final int C = 15;
	public static final int C0 = 0;
	public static final int C1 = 9;
	public static final int C2 = 0;
	public static final int C3 = 0;
	public static final int C4 = 36;
	/**
	 * Forty-two entries, so 41 is the highest index it accepts; a scalar above 41 read against
	 * this array would throw ArrayIndexOutOfBoundsException.
	 */
	public static final int[] D = {0x01010034,0x01010095,0x01010098,0x010100ab,0x0101011f,0x0101014f,0x010101e5,0x7f030089,0x7f03008a,0x7f03008d,0x7f03008e,0x7f030090,0x7f030091,0x7f030092,0x7f030094,0x7f030095,0x7f030096,0x7f030097,0x7f030098,0x7f030099,0x7f03009a,0x7f03009f,0x7f0300a0,0x7f0300a1,0x7f0300a3,0x7f0300ac,0x7f0300ad,0x7f0300ae,0x7f0300af,0x7f0300b0,0x7f0300b1,0x7f0300b2,0x7f03013b,0x7f03018b,0x7f030197,0x7f03019b,0x7f0302b9,0x7f0302ca,0x7f0302cd,0x7f0302d3,0x7f03033f,0x7f030343};
	public static final int D0 = 1;
	public static final int D1 = 10;
	public static final int D2 = 1;
	public static final int D3 = 1;
	public static final int D4 = 37;
	public static final int[] E0 = {0x7f0300a9,0x7f030241,0x7f0302c8};
	public static final int E = 0;
	public static final int E1 = 11;
	public static final int E2 = 2;
	public static final int E3 = 2;
	public static final int E4 = 38;
	public static final int F = 1;
	public static final int F0 = 0;
	public static final int F1 = 12;
	public static final int F3 = 3;
	public static final int F4 = 39;
	/**
	 * Twenty-three entries; it ends with the same two values that make up q2.
	 */
	public static final int[] F2 = {0x010100d4,0x010100dd,0x0101011f,0x7f03012f,0x7f030184,0x7f0301af,0x7f0301b1,0x7f0301b3,0x7f0301b4,0x7f0301b5,0x7f0301b6,0x7f0301b9,0x7f0301ba,0x7f0301bb,0x7f0301bc,0x7f0301bd,0x7f0301be,0x7f0301bf,0x7f0301c3,0x7f0301c6,0x7f030250,0x7f0302ca,0x7f0302cd};
	public static final int G = 2;
	public static final int G0 = 1;
	public static final int G1 = 13;
	public static final int G2 = 0;
	public static final int G3 = 4;
	public static final int G4 = 40;
	public static final int H = 3;
	public static final int H0 = 2;
	public static final int H1 = 14;
	public static final int H2 = 1;
	public static final int H3 = 5;
	public static final int H4 = 41;
	public static final int I = 4;
	public static final int I1 = 15;
	public static final int I2 = 2;
	public static final int I3 = 6;
	public static final int I4 = 42;
	/**
	 * Eighteen entries, every one of them sharing the same upper bits as the other larger values
	 * in these arrays.
	 */
	public static final int[] I0 = {0x7f0300b7,0x7f0300b8,0x7f0300e7,0x7f030146,0x7f030147,0x7f030148,0x7f030149,0x7f03014a,0x7f03014b,0x7f03014c,0x7f03024c,0x7f0302be,0x7f0302c0,0x7f0302f5,0x7f030358,0x7f03035a,0x7f03035b,0x7f030365};
	public static final int J = 5;
	public static final int J0 = 0;
	public static final int J1 = 16;
	public static final int J2 = 3;
	public static final int J3 = 7;
	public static final int J4 = 43;
	public static final int K = 6;
	public static final int K0 = 1;
	public static final int K1 = 19;
	public static final int K2 = 4;
	public static final int K3 = 8;
	public static final int K4 = 44;
	public static final int L = 7;
	public static final int L0 = 2;
	public static final int L1 = 20;
	public static final int L2 = 5;
	public static final int L3 = 9;
	public static final int L4 = 45;
	public static final int M = 8;
	public static final int M0 = 3;
	public static final int M2 = 6;
	public static final int M3 = 10;
	public static final int M4 = 46;
	public static final int[] M1 = {0x7f030087,0x7f0302c7,0x7f0302da};
	public static final int N = 9;
	public static final int N0 = 4;
	public static final int N1 = 0;
	public static final int N2 = 7;
	public static final int N3 = 12;
	public static final int N4 = 47;
	public static final int O = 10;
	public static final int O0 = 5;
	public static final int O1 = 1;
	public static final int O2 = 8;
	public static final int O3 = 14;
	public static final int O4 = 48;
	public static final int P = 11;
	public static final int P0 = 6;
	public static final int P1 = 2;
	public static final int P2 = 9;
	public static final int P4 = 49;
	public static final int[] P3 = {0x7f030340};
	public static final int Q = 12;
	public static final int Q0 = 7;
	public static final int Q2 = 10;
	public static final int Q3 = 0;
	public static final int Q4 = 50;
	/**
	 * Ten entries, one smaller value followed by nine larger ones in ascending order.
	 */
	public static final int[] Q1 = {0x0101020d,0x7f030109,0x7f03010a,0x7f03010b,0x7f03010c,0x7f03027a,0x7f0302af,0x7f030399,0x7f03039a,0x7f03039b};
	public static final int R = 13;
	public static final int R0 = 8;
	public static final int R1 = 1;
	public static final int R2 = 11;
	public static final int R4 = 51;
	/**
	 * Sixty-five entries, the longest array here, so its last index is 64, which equals c5, the
	 * largest scalar in the class; it is the only array long enough to be indexed by the scalars
	 * from 42 to 64.
	 */
	public static final int[] R3 = {0x0101000e,0x0101009a,0x0101011f,0x0101013f,0x01010150,0x7f030063,0x7f030064,0x7f030065,0x7f030066,0x7f030067,0x7f030068,0x7f030069,0x7f03006a,0x7f03006b,0x7f03006c,0x7f03006d,0x7f0300f6,0x7f0300f7,0x7f0300f8,0x7f0300f9,0x7f0300fa,0x7f0300fb,0x7f030133,0x7f030134,0x7f030135,0x7f030136,0x7f030137,0x7f030138,0x7f03013c,0x7f03013d,0x7f03013e,0x7f03013f,0x7f030140,0x7f030141,0x7f030142,0x7f030145,0x7f030186,0x7f030187,0x7f030188,0x7f030189,0x7f03018e,0x7f03018f,0x7f030190,0x7f030191,0x7f030290,0x7f030291,0x7f030292,0x7f030293,0x7f030294,0x7f03029d,0x7f03029e,0x7f03029f,0x7f0302a5,0x7f0302a6,0x7f0302a7,0x7f0302ca,0x7f0302cd,0x7f0302e8,0x7f0302e9,0x7f0302ea,0x7f0302eb,0x7f0302ec,0x7f0302ff,0x7f030300,0x7f030301};
	public static final int S = 14;
	public static final int S0 = 9;
	public static final int S1 = 2;
	public static final int S2 = 12;
	public static final int S3 = 0;
	public static final int S4 = 52;
	public static final int T = 15;
	public static final int T0 = 10;
	public static final int T1 = 3;
	public static final int T2 = 13;
	public static final int T3 = 1;
	public static final int T4 = 53;
	public static final int U = 16;
	public static final int U0 = 11;
	public static final int U1 = 4;
	public static final int U2 = 14;
	public static final int U3 = 2;
	public static final int U4 = 54;
	public static final int V = 17;
	public static final int V0 = 12;
	public static final int V1 = 6;
	public static final int V2 = 15;
	public static final int V3 = 3;
	/**
	 * The run of fields ending in 4 climbs by one from A4 at 34 to U4 at 54, then jumps to 57
	 * here, so 55 and 56 are taken by none of them.
	 */
	public static final int V4 = 57;
	public static final int W = 18;
	public static final int W0 = 13;
	public static final int W1 = 7;
	public static final int W2 = 16;
	public static final int W3 = 4;
	public static final int W4 = 58;
	public static final int X = 19;
	public static final int X0 = 14;
	public static final int X1 = 8;
	public static final int X2 = 17;
	public static final int X3 = 5;
	public static final int X4 = 59;
	public static final int Y = 20;
	public static final int Y0 = 15;
	public static final int Y1 = 9;
	public static final int Y2 = 18;
	public static final int Y3 = 6;
	public static final int Y4 = 60;
	public static final int Z = 21;
	public static final int Z0 = 16;
	public static final int Z2 = 19;
	public static final int Z3 = 7;
	public static final int Z4 = 61;
	/**
	 * Ten entries; its values are a subset of no other array but share several with F2, such as
	 * the pair ending 0x7f0301b9 and 0x7f0301ba.
	 */
	public static final int[] Z1 = {0x010101b7,0x010101b8,0x010101b9,0x010101ba,0x7f0301b0,0x7f0301b9,0x7f0301ba,0x7f0301c1,0x7f0301c2,0x7f0301c6};
	public static final int a0 = 22;
	public static final int a1 = 17;
	public static final int a2 = 0;
	public static final int a3 = 20;
	public static final int a4 = 8;
	public static final int a5 = 62;
	public static final int b = 0;
	public static final int b0 = 23;
	public static final int b2 = 1;
	public static final int b4 = 9;
	public static final int b5 = 63;
	/**
	 * Two entries in ascending order, like every array in the class.
	 */
	public static final int[] b1 = {0x7f0301d5,0x7f0301d6};
	/**
	 * Single entry whose value is also the second entry of E0.
	 */
	public static final int[] b3 = {0x7f030241};
	public static final int c = 1;
	public static final int c0 = 24;
	public static final int c1 = 0;
	public static final int c2 = 2;
	public static final int c3 = 0;
	public static final int c4 = 10;
	public static final int c5 = 64;
	public static final int d = 2;
	public static final int d0 = 25;
	public static final int d1 = 1;
	public static final int d2 = 3;
	public static final int[] d3 = {0x7f0301ab};
	public static final int d4 = 11;
	/**
	 * Three entries; its first value is also the first entry of D and x2.
	 */
	public static final int[] d5 = {0x01010034,0x7f030139,0x7f03013a};
	public static final int e = 3;
	public static final int e0 = 26;
	public static final int e2 = 4;
	public static final int e3 = 0;
	public static final int e4 = 12;
	public static final int e5 = 0;
	/**
	 * Two entries; h1 holds a separate one-entry array with this array's first value.
	 */
	public static final int[] e1 = {0x7f030051,0x7f030052};
	public static final int f = 4;
	public static final int f0 = 27;
	public static final int f1 = 0;
	public static final int f2 = 5;
	public static final int[] f3 = {0x7f030058};
	public static final int f4 = 13;
	public static final int f5 = 1;
	public static final int g = 5;
	public static final int g0 = 28;
	public static final int g1 = 1;
	public static final int g2 = 6;
	public static final int g3 = 0;
	public static final int g4 = 14;
	public static final int g5 = 2;
	public static final int h = 6;
	public static final int h0 = 29;
	public static final int h2 = 7;
	/**
	 * Ten entries in ascending order, skipping one value in the middle of the otherwise
	 * consecutive run.
	 */
	public static final int[] h3 = {0x7f0300eb,0x7f0300ec,0x7f0300ed,0x7f0300ee,0x7f0300ef,0x7f0300f1,0x7f0300f2,0x7f0300f3,0x7f0300f4,0x7f0300f5};
	public static final int h4 = 15;
	/**
	 * A distinct array object from e1 even though its only value matches e1's first entry.
	 */
	public static final int[] h1 = {0x7f030051};
	public static final int i = 7;
	public static final int i0 = 30;
	public static final int i1 = 0;
	public static final int i2 = 8;
	public static final int i3 = 0;
	public static final int i4 = 16;
	public static final int j0 = 31;
	public static final int j2 = 9;
	public static final int j3 = 1;
	public static final int j4 = 17;
	public static final int[] j1 = {0x7f0301c0,0x7f030213};
	public static final int[] j = {0x7f03020d,0x7f03020e};
	public static final int k0 = 32;
	public static final int k3 = 2;
	public static final int k4 = 18;
	/**
	 * Same contents as n2 but a separate object, so k2 == n2 is false while Arrays.equals(k2, n2)
	 * is true, and writing into one leaves the other unchanged.
	 */
	public static final int[] k2 = {0x7f03007b,0x7f030383};
	public static final int k = 0;
	public static final int k1 = 0;
	public static final int l = 1;
	public static final int l0 = 33;
	public static final int l1 = 1;
	public static final int l2 = 0;
	public static final int l3 = 3;
	public static final int l4 = 19;
	public static final int m0 = 34;
	public static final int m2 = 1;
	public static final int m3 = 4;
	public static final int m4 = 20;
	public static final int[] m1 = {0x01010109,0x01010200,0x7f03017b};
	/**
	 * Seventeen entries; like D, F2, R3 and s1 it contains both values held by q2.
	 */
	public static final int[] m = {0x01010440,0x7f030048,0x7f030053,0x7f030054,0x7f030055,0x7f030056,0x7f030057,0x7f030059,0x7f03005a,0x7f03005b,0x7f03017f,0x7f030286,0x7f030288,0x7f030289,0x7f03028c,0x7f0302ca,0x7f0302cd};
	public static final int n = 0;
	public static final int n0 = 35;
	public static final int n1 = 0;
	public static final int n3 = 5;
	public static final int n4 = 21;
	/**
	 * Equal in contents to k2 yet a separate array object; see k2.
	 */
	public static final int[] n2 = {0x7f03007b,0x7f030383};
	public static final int o = 1;
	public static final int o0 = 36;
	public static final int o1 = 1;
	public static final int o2 = 0;
	public static final int o3 = 6;
	public static final int o4 = 22;
	public static final int p = 2;
	public static final int p0 = 37;
	public static final int p1 = 2;
	public static final int p2 = 1;
	public static final int p3 = 7;
	public static final int p4 = 23;
	public static final int q = 3;
	public static final int q0 = 39;
	public static final int q3 = 8;
	public static final int q4 = 24;
	public static final int[] q1 = {0x01010220};
	/**
	 * Two entries that also appear, in the same order, inside D, F2, R3, m and s1.
	 */
	public static final int[] q2 = {0x7f0302ca,0x7f0302cd};
	public static final int r = 4;
	public static final int r0 = 40;
	public static final int r1 = 0;
	public static final int r2 = 0;
	public static final int r3 = 9;
	public static final int r4 = 25;
	public static final int s = 5;
	public static final int s0 = 41;
	public static final int s2 = 1;
	public static final int s4 = 26;
	/**
	 * Twenty-one entries, shares its first value with a and F2, and its value 0x7f0302b9 also
	 * appears in D.
	 */
	public static final int[] s1 = {0x010100d4,0x010101b7,0x010101b8,0x010101b9,0x010101ba,0x010101e5,0x7f030048,0x7f030049,0x7f0300f0,0x7f03012f,0x7f030196,0x7f030198,0x7f030199,0x7f03019a,0x7f03019c,0x7f03019d,0x7f0302b9,0x7f0302ca,0x7f0302cd,0x7f0302f6,0x7f0302f7};
	/**
	 * Eight entries, the same length as a.
	 */
	public static final int[] s3 = {0x0101011f,0x7f030020,0x7f030031,0x7f030045,0x7f030048,0x7f030049,0x7f03012f,0x7f030247};
	public static final int t = 6;
	public static final int t1 = 0;
	public static final int t3 = 0;
	public static final int t4 = 27;
	public static final int[] t0 = {0x7f030088,0x7f03009b,0x7f03009c,0x7f03009d,0x7f0302c7,0x7f0302d9,0x7f0302da};
	/**
	 * Three entries; its last two values match the last two of x2, while the first differs.
	 */
	public static final int[] t2 = {0x010104b6,0x0101057f,0x7f030212};
	public static final int u = 7;
	public static final int u0 = 0;
	public static final int u1 = 1;
	public static final int u2 = 0;
	public static final int u3 = 1;
	public static final int u4 = 28;
	public static final int v = 8;
	public static final int v0 = 1;
	public static final int v1 = 2;
	public static final int v2 = 1;
	public static final int v3 = 2;
	public static final int v4 = 29;
	public static final int w = 9;
	public static final int w0 = 2;
	public static final int w1 = 3;
	public static final int w2 = 2;
	public static final int w3 = 3;
	public static final int w4 = 30;
	public static final int x = 10;
	public static final int x0 = 3;
	public static final int x1 = 4;
	public static final int x3 = 4;
	public static final int x4 = 31;
	/**
	 * Three entries; see t2 for the two values they share.
	 */
	public static final int[] x2 = {0x01010034,0x0101057f,0x7f030212};
	public static final int y = 11;
	public static final int y0 = 4;
	public static final int y1 = 5;
	public static final int y2 = 0;
	public static final int y3 = 5;
	public static final int y4 = 32;
	public static final int z = 12;
	public static final int z0 = 5;
	public static final int z1 = 6;
	public static final int z2 = 1;
	public static final int z3 = 6;
	public static final int z4 = 33;
}
