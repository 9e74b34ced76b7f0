/*
 * A test of whether one network slot item of a position is blocked.
 */
package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

public interface AdCondition {
    boolean shouldBlock(PositionConfigBean.PositionConfigItem item);
}
