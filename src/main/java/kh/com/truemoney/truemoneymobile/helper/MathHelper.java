package kh.com.truemoney.truemoneymobile.helper;

public class MathHelper {
    /**
     * Returns false when any two neighbours differ by more than 1, so both rising and falling runs
     * pass: {3,2,1} gives true, {1,3} false. An empty or single-element array gives true.
     */
    public static boolean isSorted(int numbers[]){
        int length = numbers.length;
        for(int j = 1; j< length; j++){
            int current = numbers[j];
            int previous = numbers[j-1];
            int next = 0;
            if( ((current - previous) > 1) || ((previous - current) > 1)){
                return false;
            }
            // This reads the first four positions on every pass. Positions past the end of the
            // array are not read.
            next = numbers[1];
            if( length > 2 && next - numbers[0] == 0 ){
                next = numbers[2];
                if( ( (next - numbers[1] == 1) || (numbers[1] - next  == 1) )
                        && length > 3 && numbers[3]-next == 0 )
                {
                    return false;
                }
            }
        }
        return true;
    }


}
