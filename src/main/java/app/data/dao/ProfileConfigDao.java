package app.data.dao;

import java.util.List;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ProfileOptionsItem;

/**
 * The local cache of the profile option catalog (implemented by ProfileConfigDaoImpl).
 */
public interface ProfileConfigDao {

    void insertConfigs(List<Config> configs);

    List<Config> getConfigsByParentId(int parentId);

    void insertItems(List<ProfileOptionsItem> options);

    List<Config> getConfigsByParentIdCaseVariant(int parentId);

    /** Display text of one config entry, or null. */
    String getViewContent(int id);

    List<String> getContentsByIds(List<String> ids);

    void insertOptions(List<Option> options);

    Option getOption(int id);

    String getContent(int id);
}
