package app.data.dao;

import java.util.List;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Config;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.Option;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ProfileOptionsItem;

/**
 * The local cache of the profile option catalog (implemented by ProfileConfigDaoImpl). The default
 * methods are the other names callers use for the same queries.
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

    default List<Config> getConfigsByType(int parentId) {
        return getConfigsByParentId(parentId);
    }

    default List<Config> loadConfigsByType(int parentId) {
        return getConfigsByParentId(parentId);
    }

    default List<Config> getConfigList(int parentId) {
        return getConfigsByParentId(parentId);
    }

    default Option getOptionById(int id) {
        return getOption(id);
    }

    default Option findOptionById(int id) {
        return getOption(id);
    }

    default Option findById(int id) {
        return getOption(id);
    }

    default String getOptionName(int id) {
        return getViewContent(id);
    }

    default String getNameById(int id) {
        return getViewContent(id);
    }

    default String getConfigText(int id) {
        return getViewContent(id);
    }

    default List<String> getOptionNames(List<String> ids) {
        return getContentsByIds(ids);
    }

    default List<String> getNamesByIds(List<String> ids) {
        return getContentsByIds(ids);
    }

    default List<String> findByIds(List<String> ids) {
        return getContentsByIds(ids);
    }

    default void insertProfileOptions(List<ProfileOptionsItem> options) {
        insertItems(options);
    }
}
