package unnamed;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.HashSet;
import java.util.Set;

/**
 * Blocks the items whose network slot (ad id) is listed.
 */
public class BasicAdCondition implements AdCondition {
    public final Set<String> blockedAdIds = new HashSet<>();

    @Override
    public boolean shouldBlock(PositionConfigBean.PositionConfigItem item) {
        return blockedAdIds.contains(item.getAdId());
    }
}
