/*
 * Holds a list row's tag name and address views so recycled rows skip findViewById.
 */
package my.company.name.mui2gen.activity;

import android.widget.TextView;

         class IpFilterViewHolder {
           TextView tagName; TextView address;
         }
