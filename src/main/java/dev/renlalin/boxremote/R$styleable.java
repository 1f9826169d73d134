package dev.renlalin.boxremote;

/**
 * Each int array is passed to obtainStyledAttributes, and the index constants pick values out of
 * the TypedArray that comes back.
 */
public final class R$styleable {
   /**
    * The array elements must equal the R$attr IDs civ_border_color to civ_fill_color, in ascending
    * order, or the indexes below would read the wrong attribute.
    */
   public static final int[] CircleImageView = new int[]{2130968853, 2130968854, 2130968855, 2130968856, 2130968857};
   /**
    * Each index is the position in the array. Example: CircleImageView_civ_border_width = 2 reads
    * 2130968855.
    */
   public static final int CircleImageView_civ_border_color = 0;
   public static final int CircleImageView_civ_border_overlay = 1;
   public static final int CircleImageView_civ_border_width = 2;
   public static final int CircleImageView_civ_circle_background_color = 3;
   public static final int CircleImageView_civ_fill_color = 4;
   /**
    * The elements are R$attr color, paddingLeftRight, paddingTopBottom, radius and style, sorted
    * ascending to match the indexes 0 to 4.
    */
   public static final int[] PadViewConstraintLayout = new int[]{2130968884, 2130969554, 2130969559, 2130969608, 2130969723};
   public static final int PadViewConstraintLayout_color = 0;
   public static final int PadViewConstraintLayout_paddingLeftRight = 1;
   public static final int PadViewConstraintLayout_paddingTopBottom = 2;
   /**
    * PadViewConstraintLayout_radius = 3 selects 2130969608, which is R$attr.radius.
    */
   public static final int PadViewConstraintLayout_radius = 3;
   public static final int PadViewConstraintLayout_style = 4;

   /**
    * The private constructor keeps this holder of constants from being instantiated.
    */
   private R$styleable() {
   }
}
