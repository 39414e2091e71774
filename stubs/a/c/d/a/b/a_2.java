// Stands in for the GimKit SDK's training zones (obfuscated name): the seven power zones by
// percent of FTP (Coggan: up to 55, 75, 90, 105, 120, 150, above).
package a.c.d.a.b;

public class a_2 {
    public static final String[] b = {"恢复区", "耐力区", "节奏区", "乳酸阈区", "最大摄氧区", "无氧区", "神经肌肉区"};
    private static final int[] UPPER = {55, 75, 90, 105, 120, 150};

    public static int a(int intensity) {
        for (int i = 0; i < UPPER.length; i++) {
            if (intensity <= UPPER[i]) return i;
        }
        return UPPER.length;
    }
}
